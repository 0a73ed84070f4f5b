package com.zaltemex.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Part of the MainActivity composable lambda holder: the preset lambdas
 * for the title, the back icon, the herbal list items and the note card.
 */
object ComposableSingletonsMainActivityKt {
    /**
     * Each lambda is held in a single val, so every use shares one instance instead of creating a
     * new lambda on each composition.
     */
    private val titleText: @Composable () -> Unit = {
        Text(text = "Contoh Ramuan Kunyit", color = armyDark, fontWeight = FontWeight.Bold)
    }

    private val headerTitle: @Composable () -> Unit = {
        HerbalisHeaderTitle(title = titleText)
    }

    private val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Kembali",
            tint = armyDark
        )
    }

    /**
     * clip is applied after the width and height are set, so the 26dp corners are cut from the
     * final full-width, 230dp-tall bounds.
     */
    private val kunyitImageItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.kunyit),
            contentDescription = "Kunyit",
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .clip(RoundedCornerShape(26.dp))
        )
    }

    private val formatTitleItem: @Composable LazyItemScope.() -> Unit = {
        HerbalSectionTitle(text = "Contoh Format Ramuan Tradisional")
    }

    private val bahanCardItem: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            title = "Bahan Utama",
            body = "Kunyit (Curcuma longa L.) — bagian rimpang. Contoh ini menunjukkan bagaimana informasi ramuan tradisional akan disusun di Herbalis."
        )
    }

    /**
     * The five entries are shown as bullets in list order.
     */
    private val informationBulletItem: @Composable LazyItemScope.() -> Unit = {
        RecipeBulletCard(
            title = "Informasi yang Dicatat",
            items = listOf(
                "Nama bahan dan nama ilmiah",
                "Bagian tanaman yang digunakan",
                "Cara pengolahan tradisional",
                "Sumber atau literatur rujukan",
                "Catatan kehati-hatian"
            )
        )
    }

    private val penyajianCardItem: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            title = "Cara Penyajian Informasi",
            body = "Herbalis menyajikan ramuan sebagai referensi penggunaan tradisional dan dokumentasi pengetahuan herbal. Takaran, frekuensi, dan tujuan penggunaan spesifik hanya akan ditampilkan jika memiliki sumber yang jelas."
        )
    }

    /**
     * The inner Column carries the 16dp padding, so the text is inset from the card's rounded edge
     * while the cream container colour still fills the whole card.
     */
    private val catatanCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Catatan Penting",
                color = armyDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(7.dp))
            // A line height of 21sp is 1.5 times the 14sp font size, which spaces out the wrapped
            // lines of the warning text.
            Text(
                text = "Informasi ramuan bersifat edukatif dan bukan diagnosis, resep medis, atau pengganti pemeriksaan oleh tenaga kesehatan.",
                color = textDark,
                fontSize = 14.sp,
                lineHeight = 21.sp
            )
        }
    }

    /**
     * Card hands its content a ColumnScope receiver, which is why catatanCardContent is typed
     * ColumnScope.() -> Unit and can be passed straight in as content.
     */
    private val catatanCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            colors = CardDefaults.cardColors(containerColor = creamLight),
            shape = RoundedCornerShape(20.dp),
            content = catatanCardContent
        )
    }

}
