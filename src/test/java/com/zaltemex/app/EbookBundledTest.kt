package com.zaltemex.app

import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.zaltemex.stubs.PanelStubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EbookBundledTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.stop()

    private fun secure() = rule.activity.window.attributes.flags and FLAG_SECURE

    @Test
    fun bundledBookOpensAtPageOneAndMovesToThePagesAskedFor() {
        rule.open("E-Book")
        rule.waitForText("Menampilkan buku bawaan aplikasi. Segarkan untuk mengambil katalog terbaru.")
        rule.onNodeWithText("Warisan Rempah").performClick()
        rule.waitForText("1 / 4 ▾")
        assertEquals(FLAG_SECURE, secure())
        rule.onNodeWithContentDescription("Halaman berikutnya").performClick()
        rule.waitForText("2 / 4 ▾")
        rule.onNodeWithText("2 / 4 ▾").performClick()
        for (refused in listOf("0", "5")) {
            rule.onNode(hasSetTextAction()).performTextReplacement(refused)
            rule.onNodeWithText("Pergi").performClick()
            rule.onNodeWithText("Masukkan angka 1–4").assertExists()
        }
        rule.onNode(hasSetTextAction()).performTextReplacement("4")
        rule.onNodeWithText("Pergi").performClick()
        rule.waitForText("4 / 4 ▾")
        rule.back()
        rule.back()
        rule.waitForText("Akses cepat ke referensi yang sudah tersedia")
        assertEquals(0, secure())
    }
}
