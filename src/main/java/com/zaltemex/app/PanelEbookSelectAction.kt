/*
 * Click action that stores the chosen book in EbookSelection and then opens the reader route for
 * it.
 */
package com.zaltemex.app

import androidx.navigation.NavHostController

internal class PanelEbookSelectAction(
    private val book: EbookItem,
    private val nav: NavHostController,
    private val localFallback: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        // The selection is assigned before navigate is called.
        EbookSelection.selected = book
        // When localFallback is true the route is panel_ebook_reader/local/<id>; otherwise it is
        // panel_ebook_reader/online/<id>.
        nav.navigate("panel_ebook_reader/${if (localFallback) "local" else "online"}/${book.id}")
    }
}
