/*
 * Adds one full-width white card with 24dp rounded corners per herbal record to a lazy list,
 * filled by HerbalCardContent and clickable.
 */
package com.zaltemex.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

internal fun LazyListScope.herbalListItems(
    records: List<HerbalRecord>,
    nav: NavHostController,
) {
    items(records) { item ->
        val openItem = remember(nav, item) {
            openHerbalDetail(nav, item)
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = openItem),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) { HerbalCardContent(item) }
    }
}
