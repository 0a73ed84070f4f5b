/*
 * Builds one e-book list row from its index in the list. It works out whether the e-book can be
 * opened, then wraps the shared card body in a white rounded Card that is clickable only in that
 * case.
 */
package com.zaltemex.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

// One row of the e-book list; the card is only clickable when a local asset or remote PDF exists.
@Composable
internal fun LazyItemScope.EbookListItemContent(
    items: List<EbookItem>,
    nav: NavHostController,
    localFallback: Boolean,
    store: PanelRepository,
    index: Int,
) {
    val ebook = items[index]
    // An item counts as available when it has a bundled asset path, or when panelMediaUrl turns
    // its remoteUrl into a non-null URL.
    val available = ebook.assetPath.isNotBlank() || panelMediaUrl(ebook.remoteUrl) != null
    // The select action is remembered per ebook, nav and localFallback, so recomposition reuses it
    // until one of those changes.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(
            enabled = available,
            onClick = remember(ebook, nav, localFallback) { PanelEbookSelectAction(ebook, nav, localFallback) },
        ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        EbookCardContent(ebook, store, available)
    }
}
