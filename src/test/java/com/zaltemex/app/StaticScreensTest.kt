package com.zaltemex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaltemex.stubs.PanelStubServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StaticScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun everyStaticScreenOpensFromHomeOrTheBar() {
        rule.open("Ramuan Tradisional")
        rule.onNodeWithText("Contoh Ramuan Kunyit").performClick()
        rule.onNodeWithText("Contoh Format Ramuan Tradisional").assertExists()
        rule.back()
        rule.back()
        rule.open("Metode Pengolahan")
        rule.onNodeWithText("Contoh Metode Pengolahan").assertExists()
        rule.back()
        rule.open("Glosarium")
        rule.waitForText("Botani")
        rule.onNodeWithText("Yin–Yang").assertExists()
        rule.back()
        rule.open("Produk")
        rule.waitForText("Wedang Jahe")
        rule.onNodeWithText("Katalog Informasi Produk").assertExists()
        rule.onNodeWithText("Lihat template detail").performClick()
        rule.onNodeWithText("Aturan Pakai").assertExists()
        rule.back()
        rule.back()
        rule.open("Template Profil")
        rule.onNodeWithText("Nama Penyusun / Praktisi").assertExists()
        rule.back()
        rule.onNodeWithText("Profil").performClick()
        rule.onNodeWithText("Catatan Informasi").assertExists()
        rule.onNodeWithText("Kebijakan Privasi").performClick()
        rule.onNodeWithText("Perubahan Kebijakan").assertExists()
        rule.back()
        rule.onNodeWithText("Versi Aplikasi").assertExists()
    }

    @Test
    fun disclaimerCardHidesWhenTheServerSaysItIsNotVisible() {
        rule.onNodeWithText("Profil").performClick()
        rule.onNodeWithText("Tentang Herbalis").performClick()
        rule.waitForText("Tentang Aplikasi")
        rule.waitUntil(20_000) { PanelRepositories.get(PanelResource.DISCLAIMERS).content != null }
        rule.waitForIdle()
        rule.onNodeWithText("Arah Informasi").assertExists()
        rule.onNodeWithText("Prinsip Penyajian").assertDoesNotExist()
    }
}
