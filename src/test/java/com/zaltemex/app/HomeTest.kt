package com.zaltemex.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onFirst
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
        for (label in listOf("Herbal", "Ramuan Tradisional", "E-Book")) {
            rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(label))
            rule.onNodeWithText(label).assertExists()
        }
    }
}
