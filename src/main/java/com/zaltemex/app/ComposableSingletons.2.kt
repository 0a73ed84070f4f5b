package com.zaltemex.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

// Shared composable lambdas for the glossary, information, privacy and E-Book
// screens, kept as singletons so they are not recreated on each composition.
object `ComposableSingletons$MainActivityKt` {
    /**
     * These have a LazyItemScope receiver, so they can only run as items inside a lazy list such
     * as LazyColumn, not as ordinary composable content.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Rimpang",
            "Batang yang tumbuh di bawah permukaan tanah dan dapat menyimpan cadangan makanan, seperti pada kunyit dan jahe.",
        )
    }

    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Yin–Yang",
            "Kerangka konsep tradisional Tiongkok untuk menggambarkan sifat yang saling melengkapi. Di Herbalis, istilah ini ditampilkan sebagai referensi tradisional.",
        )
    }

    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Meridian",
            "Istilah dalam pengobatan tradisional Tiongkok. Dicantumkan sebagai bagian dari referensi TCM, bukan struktur anatomi medis modern.",
        )
    }

    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "TCM",
            "Traditional Chinese Medicine atau Pengobatan Tradisional Tiongkok.",
        )
    }

    val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Herbalis",
            "Herbalis adalah aplikasi ensiklopedia dan referensi yang menghimpun informasi herbal, ramuan tradisional, metode pengolahan, glosarium, katalog informasi, dan buku digital.",
        )
    }

    val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Arah Informasi",
            "Konten disusun untuk tujuan edukasi dan referensi. Herbalis tidak menyediakan diagnosis penyakit dan tidak dimaksudkan menggantikan pemeriksaan atau pelayanan tenaga kesehatan.",
        )
    }

    /**
     * The bullet lines appear in the order of this list.
     */
    val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
        RecipeBulletCard(
            "Prinsip Penyajian",
            listOf(
                "Mengutamakan nama bahan dan sumber yang dapat ditelusuri",
                "Membedakan penggunaan tradisional dari klaim medis",
                "Menghindari klaim penyembuhan yang berlebihan",
                "Mencantumkan catatan kehati-hatian bila relevan",
            ),
        )
    }

    val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Versi Pengembangan",
            "Halaman ini adalah kebijakan privasi lokal sementara. Sebelum publikasi Google Play, versi final akan diterbitkan sebagai halaman web publik.",
        )
    }

    val `lambda-9`: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Data Pengguna",
            "Pada versi tanpa Panel Admin ini, Herbalis tidak meminta pengguna membuat akun dan tidak memiliki fitur diagnosis yang menyimpan keluhan kesehatan pengguna.",
        )
    }

    val `lambda-10`: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Penyimpanan Lokal",
            "Aplikasi dapat menggunakan penyimpanan cache lokal untuk membuka konten seperti E-Book. Cache berada pada perangkat dan dapat dihapus melalui pengaturan aplikasi.",
        )
    }

    val `lambda-11`: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Perubahan Kebijakan",
            "Kebijakan privasi akan diperbarui apabila di kemudian hari terdapat fitur online, akun pengguna, formulir, analitik, atau layanan lain yang memproses data pengguna.",
        )
    }

    /**
     * The colour and bold weight are set on this Text itself.
     */
    val `lambda-12`: @Composable () -> Unit = {
        Text(
            "E-Book",
            color = armyDark,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Wraps lambda-12 so the header gets the bold "E-Book" text as composable content rather than
     * a plain string. Editing lambda-12 changes this header as well.
     */
    val `lambda-13`: @Composable () -> Unit = {
        HerbalisHeaderTitle(`lambda-12`)
    }

    /**
     * "Kembali" is the content description that accessibility services read aloud. Keep it
     * meaningful if the icon changes.
     */
    val `lambda-14`: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            "Kembali",
            tint = armyDark,
        )
    }

    /**
     * This has the same icon, description and tint as lambda-14 but is a separate value, so
     * editing one does not update the other.
     */
    val `lambda-15`: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            "Kembali",
            tint = armyDark,
        )
    }

    /**
     * No tint is passed, so the chevron uses the surrounding content colour, unlike the back
     * arrows, which are tinted armyDark.
     */
    val `lambda-16`: @Composable () -> Unit = {
        Icon(
            Icons.Default.ChevronLeft,
            "Halaman sebelumnya",
        )
    }
}
