package com.zaltemex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaltemex.stubs.PanelStubServer
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HerbalTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun listShowsActiveRecordsAndACardOpensItsDetail() {
        rule.open("Herbal")
        rule.waitForText("Temulawak")
        rule.onNodeWithText("Data terbaru dari Panel Admin").assertExists()
        rule.onNodeWithText("Sambiloto").assertDoesNotExist()
        rule.onNodeWithText("Jahe").performClick()
        rule.waitForText("Nama Latin")
        rule.onNodeWithText("Zingiber officinale").assertExists()
        rule.onNodeWithText("Bagian yang digunakan").assertExists()
    }

    @Test
    fun savedRecordsStayWhenTheServerIsUnreachable() {
        rule.open("Herbal")
        rule.waitForText("Kunyit")
        PanelStubServer.stop()
        rule.refresh()
        rule.waitForText("Koneksi gagal — menampilkan data tersimpan terakhir")
        rule.onNodeWithText("Kunyit").assertExists()
    }

    @Test
    fun responseWithoutSuccessTrueIsRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            parseHerbalResponse("""{"success":"true","items":[{"id":"1","local_name":"Kunyit"}]}""")
        }
    }
}
