package com.zaltemex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.zaltemex.stubs.PanelStubServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun homeShowsEverySection() {
        rule.onNodeWithText("Herbalis").assertExists()
        rule.onNodeWithText("Akses cepat ke referensi yang sudah tersedia").assertExists()
        listOf("Herbal", "Ramuan Tradisional", "Metode Pengolahan", "Glosarium", "Produk", "Profil Penyusun",
            "Template Profil", "Akademi Herbal", "Jalur Akademi", "E-Book").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Versi 2.4.6 • Buku, Referensi & Pendidikan").assertExists()
    }
}
