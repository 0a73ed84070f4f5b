/*
 * Maps a list index to the content type of that index's item; an out-of-range index throws.
 */
package com.zaltemex.app

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
