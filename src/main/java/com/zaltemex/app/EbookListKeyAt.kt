/*
 * Turns a per-item key function into a lookup by list index.
 */
package com.zaltemex.app

internal class EbookListKeyAt(
    private val key: (EbookItem) -> Any,
    private val items: List<EbookItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
