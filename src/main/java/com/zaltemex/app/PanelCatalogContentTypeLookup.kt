/*
 * Maps a list index to the content type that the given function returns for the PanelRow at that
 * index.
 */
package com.zaltemex.app

internal class PanelCatalogContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<PanelRow>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
