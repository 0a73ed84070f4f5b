/*
 * Maps a list index to the key that the given key function returns for the PanelLesson at that
 * index.
 */
package com.zaltemex.app

internal class PanelAcademyTrackKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<PanelLesson>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = this.key(items[index])
}
