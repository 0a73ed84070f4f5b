/*
 * Draws one herbal record as a row: a rounded thumbnail from image_path, then a column with the
 * local name, Latin name and a short attribute line, then a trailing chevron. All text comes from
 * herb.text lookups by field key, so each field shows whatever value the record holds for that
 * key.
 */
package com.zaltemex.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.HerbalCardContent(herb: HerbalRecord) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 96 dp square clipped to rounded corners, so every card keeps the same height
        // whatever the image size.
        HerbalImage(
            address = herb.text("image_path"),
            name = herb.text("local_name"),
            modifier = Modifier.size(96.dp).clip(RoundedCornerShape(18.dp))
        )
        Spacer(Modifier.width(14.dp))
        // Weight 1 gives the text column all width left over, which keeps the chevron at the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = herb.text("local_name"), color = armyDark, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(text = herb.text("latin_name"), color = textSoft, fontSize = 13.sp)
            // Blank fields are dropped before joining, so blank used_part and taste show only the
            // nature value, with no stray separators.
            Text(
                text = listOf("used_part", "nature", "taste").map { herb.text(it) }.filter { it.isNotBlank() }.joinToString(" • "),
                color = armyMid,
                fontSize = 12.sp
            )
        }
        // Decorative only: a null description makes screen readers skip it.
        Icon(Icons.Default.ChevronRight, contentDescription = null, tint = armyMid)
    }
}
