/*
 * Item function that ignores its argument and always returns null.
 */
package com.zaltemex.app

internal object PanelAcademyTrackNoKey : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? = null
}
