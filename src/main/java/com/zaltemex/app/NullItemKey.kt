/*
 * A key function that returns null for every item it is given.
 */
package com.zaltemex.app

internal data object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
