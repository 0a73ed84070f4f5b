package com.zaltemex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaltemex.stubs.PanelStubServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanelTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun catalogRowOpensItsDetailWithTheServerFields() {
        rule.open("Produk")
        rule.waitForText("Jamu Kunyit Asam")
        rule.onNodeWithText("Produk Lama").assertDoesNotExist()
        rule.onNodeWithText("Wedang Jahe").performClick()
        rule.waitForText("Komposisi")
        rule.onNodeWithText("Jahe, gula aren, air").assertExists()
    }

    @Test
    fun profileShowsTheServerRowAndLeavesBlankFieldsOut() {
        rule.open("Profil Penyusun")
        rule.waitForText("Penyusun Panel")
        rule.onNodeWithText("Pegiat herbal").assertExists()
        rule.onNodeWithText("Menulis materi pengenalan tanaman obat untuk belajar.").assertExists()
        rule.onNodeWithText("Kontak").assertDoesNotExist()
    }

    @Test
    fun savedCopyIsShownWithTheNoticeWhenTheServerIsUnreachable() = runBlocking {
        PanelRepository(PanelResource.GLOSSARY).load(rule.activity)
        PanelStubServer.stop()
        val offline = PanelRepository(PanelResource.GLOSSARY)
        offline.load(rule.activity)
        assertEquals(listOf("Rimpang", "Simplisia", "Meridian"), offline.content?.rows?.map { it.text("term") })
        assertEquals("Koneksi gagal. Menampilkan data tersimpan terakhir.", panelSyncNotice(offline.status))
    }

    @Test
    fun duplicateKeysAndBlankTitlesAreRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            parsePanelContent(PanelResource.PAGES, """{"success":true,"items":[{"page_key":"about","title":"A"},{"page_key":"about","title":"B"}]}""")
        }
        assertThrows(IllegalArgumentException::class.java) {
            parsePanelContent(PanelResource.PRODUCTS, """{"success":true,"items":[{"id":"1","name":" "}]}""")
        }
    }

    @Test
    fun downloadRefusesARedirectToHttpAndABodyOverTheLimit() {
        val redirect = object : HttpURLConnection(URL("https://panel.example/media/a.png")) {
            override fun getResponseCode() = 302
            override fun getHeaderField(name: String?) = if (name == "Location") "http://panel.example/media/a.png" else null
            override fun connect() = Unit
            override fun disconnect() = Unit
            override fun usingProxy() = false
        }
        val insecure = assertThrows(IOException::class.java) {
            copyPanelUrl("media/a.png", 1_000, ByteArrayOutputStream(), "image/*", connect = { redirect })
        }
        assertEquals("Alamat pengalihan tidak aman", insecure.message)
        val large = assertThrows(IOException::class.java) { copyPanelUrl("media/herbal/kunyit.png", 100, ByteArrayOutputStream(), "image/*") }
        assertEquals("File melebihi batas ukuran", large.message)
    }
}
