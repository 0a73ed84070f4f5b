package com.zaltemex.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composable lambdas that MainActivity.kt reuses as singleton content:
// button labels, lazy list items, and the cards and texts they contain.
object ComposableSingletonsMainActivityKt {
    /**
     * The RowScope receiver matches the content slot of a Material3 Button, so this lambda cannot
     * be placed in a Column or a lazy list item.
     */
    val ulangiButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Ulangi Kuis")
    }

    /**
     * The LazyItemScope receiver means this can only fill an item of a lazy list, not be called
     * inline inside a Column.
     */
    val quickAccessTextItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Akses cepat ke referensi yang sudah tersedia",
            modifier = Modifier.padding(vertical = 8.dp),
            color = TextSoft,
            fontSize = 13.sp,
        )
    }

    /**
     * Padding sits on an inner Column so the title and the body share one 16.dp inset inside the
     * card.
     */
    val catalogCardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "Katalog Informasi Produk",
                color = ArmyDark,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "Menu Produk diposisikan sebagai katalog informasi. Data produk akan ditambahkan setelah nama, komposisi, gambar, dan keterangan resminya tersedia.",
                color = TextSoft,
                fontSize = 13.sp,
                lineHeight = 20.sp,
            )
        }
    }

    /**
     * Card's content slot takes a ColumnScope lambda, so catalogCardContent is passed straight in;
     * if either receiver type changes, the other must change with it.
     */
    val catalogCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = CreamLight),
            content = catalogCardContent,
        )
    }

    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState("Belum ada produk resmi yang ditambahkan.")
    }

    val herbalTextCardItem: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Tentang Menu Ini",
            "Berisi referensi cara pengolahan atau penyajian bahan herbal secara tradisional. Menu ini tidak digunakan untuk mendiagnosis penyakit.",
        )
    }

    /**
     * Bullets render in list order, and each entry keeps its term and its explanation in one
     * string, split by an em dash.
     */
    val recipeBulletCardItem: @Composable LazyItemScope.() -> Unit = {
        RecipeBulletCard(
            "Contoh Metode Pengolahan",
            listOf(
                "Seduhan \u2014 bahan disiram air panas sesuai literatur yang digunakan",
                "Rebusan \u2014 bahan dipanaskan dalam air untuk mengekstraksi komponen larut air",
                "Infusa \u2014 penyarian dengan air pada suhu tertentu",
                "Pemakaian luar \u2014 informasi penggunaan luar hanya dicantumkan jika memiliki sumber yang jelas",
            ),
        )
    }

    /**
     * There is only one Text here, so the 16.dp inset goes on the Text itself instead of on a
     * wrapping Column.
     */
    val disclaimerCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            "Takaran, durasi, dan tujuan penggunaan spesifik tidak akan ditampilkan tanpa sumber yang dapat ditelusuri.",
            modifier = Modifier.padding(16.dp),
            color = TextDark,
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )
    }

    /**
     * This uses the same shape and container colour as catalogCardItem, so changing one alone
     * makes the two cards look different.
     */
    val disclaimerCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = CreamLight),
            content = disclaimerCardContent,
        )
    }

    val herbalGlossaryItem: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Herbal",
            "Bahan tumbuhan atau bagian tumbuhan yang digunakan dalam tradisi dan literatur herbal.",
        )
    }

    val simplisiaGlossaryItem: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Simplisia",
            "Bahan alam yang digunakan sebagai bahan obat tradisional dan umumnya belum mengalami pengolahan kompleks.",
        )
    }
}
