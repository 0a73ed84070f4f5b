/*
 * Maps a list index to the key that the given key function returns for the PanelTrack at that
 * index.
 */
package com.zaltemex.app

internal class PanelAcademyKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<PanelTrack>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = this.key(items[index])
}
