/*
 * Maps a list index to the key computed for that index's item.
 */
package com.zaltemex.app

internal class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
