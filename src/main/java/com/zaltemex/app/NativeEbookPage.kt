/*
 * Single ebook page pairing its page number with its text.
 */
package com.zaltemex.app

internal data class NativeEbookPage(
    val page: Int,
    val text: String,
)
