/*
 * Maps a list index to the key that the given key function returns for the PanelRow at that index.
 */
package com.zaltemex.app

internal class PanelCatalogKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<PanelRow>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = this.key(items[index])
}
