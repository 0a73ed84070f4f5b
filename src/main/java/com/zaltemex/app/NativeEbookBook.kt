/*
 * Private holder pairing a title and author with an ordered page list.
 */
package com.zaltemex.app

private data class NativeEbookBook(
    val title: String,
    val author: String,
    val pages: List<NativeEbookPage>,
)
