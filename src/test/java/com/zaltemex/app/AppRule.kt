package com.zaltemex.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.rules.ActivityScenarioRule

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Waits until a node with this text (or a text containing it) is shown; loads run on Dispatchers.IO. */
fun AppRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(20_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

fun AppRule.open(label: String) {
    onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(label))
    onNodeWithText(label).performClick()
    waitForIdle()
}

fun AppRule.back() = onNodeWithContentDescription("Kembali").performClick()

fun AppRule.refresh() = onNodeWithContentDescription("Segarkan").performClick()

