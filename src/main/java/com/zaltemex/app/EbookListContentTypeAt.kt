/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.zaltemex.app

internal class EbookListContentTypeAt(
    private val contentType: (EbookItem) -> Any?,
    private val items: List<EbookItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
