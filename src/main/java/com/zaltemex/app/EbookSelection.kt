package com.zaltemex.app

/**
 * A single shared value that stays null until a caller assigns an item.
 */
object EbookSelection {
    // Item ebook yang sedang dipilih.
    var selected: EbookItem? = null
}
