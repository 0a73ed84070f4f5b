package com.zaltemex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaltemex.stubs.PanelStubServer
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EbookDownloadTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun panelBookIsDownloadedOnceAndOpensAtPageOne() {
        rule.open("E-Book")
        rule.waitForText("Mengenal Jamu")
        rule.onNodeWithText("Ebook Lama").assertDoesNotExist()
        rule.onNodeWithText("Rempah Nusantara").performClick()
        rule.waitForText("1 / 3 ▾")
        assertTrue(File(rule.activity.filesDir, "ebooks/${EbookSelection.selected!!.fileIdentity}.pdf").isFile)
        PanelStubServer.stop()
        rule.back()
        rule.onNodeWithText("Rempah Nusantara").performClick()
        rule.waitForText("1 / 3 ▾")
    }
}
