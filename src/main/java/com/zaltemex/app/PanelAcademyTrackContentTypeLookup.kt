/*
 * Maps a list index to the content type that the given function returns for the PanelLesson at
 * that index.
 */
package com.zaltemex.app

internal class PanelAcademyTrackContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<PanelLesson>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
