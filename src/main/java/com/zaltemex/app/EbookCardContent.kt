/*
 * Renders the inside of one e-book card from an EbookItem, a PanelRepository and an availability
 * flag that the caller computes. When the item has a bundled drawable, that drawable is the cover.
 * Otherwise the cover comes from PanelImage using coverUrl and the repository's refreshVersion.
 * The text column beside the cover fills whatever width is left. Only the title and the
 * availability line always appear, while the subtitle and summary show only when they have text.
 */
package com.zaltemex.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card body for one e-book: cover on the left, title, subtitle, summary and availability on the right.
@Composable
internal fun ColumnScope.EbookCardContent(
    item: EbookItem,
    repository: PanelRepository,
    available: Boolean,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One modifier serves both cover branches, so a bundled or remote cover always gets the
        // same 82×112 dp box with 14 dp rounded corners.
        val coverModifier: Modifier = Modifier
            .size(82.dp, 112.dp)
            .clip(RoundedCornerShape(14.dp))
        // Zero is never a valid Android resource id, so it marks an item without a bundled cover.
        if (item.coverRes != 0) {
            Image(
                painter = painterResource(item.coverRes),
                contentDescription = "Cover ${item.title}",
                modifier = coverModifier,
                contentScale = ContentScale.Crop,
            )
        } else {
            // The remote cover also receives repository.refreshVersion, so the image is tied to
            // the repository's current refresh state as well as to the path.
            PanelImage(
                path = item.coverUrl,
                contentDescription = "Cover ${item.title}",
                modifier = coverModifier,
                refreshVersion = repository.refreshVersion,
            )
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives this column the row width left after the 82 dp cover and the 14 dp
        // spacer, inside the row's 16 dp padding.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            Text(item.title, color = armyDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Blank subtitles and summaries are skipped entirely, so spacedBy adds no empty 7 dp
            // gaps for them.
            if (item.subtitle.isNotBlank()) Text(item.subtitle, color = armyMid, fontSize = 12.sp)
            if (item.summary.isNotBlank()) Text(
                text = item.summary,
                color = textSoft,
                fontSize = 13.sp,
                maxLines = 4,
            )
            // This label depends only on the caller's flag, which also decides whether the card
            // can be clicked.
            Text(
                text = if (available) "Baca di aplikasi" else "PDF belum tersedia",
                color = army,
                fontSize = 13.sp,
            )
        }
    }
}
