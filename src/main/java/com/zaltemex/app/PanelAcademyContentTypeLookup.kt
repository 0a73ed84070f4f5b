/*
 * Maps a list index to the content type that the given function returns for the PanelTrack at that
 * index.
 */
package com.zaltemex.app

internal class PanelAcademyContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<PanelTrack>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
