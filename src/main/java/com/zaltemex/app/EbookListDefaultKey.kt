/*
 * A key function that returns null for every item it gets.
 */
package com.zaltemex.app

internal object EbookListDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
