package com.zaltemex.app

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.zaltemex.stubs.PanelStubServer
import org.json.JSONObject
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcademyTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun bundledLessonsOfflineThenTheServerLessons() {
        PanelStubServer.stop()
        rule.open("Akademi Herbal")
        rule.waitForText("Mode offline: materi lokal")
        // An answer given offline does not carry over to the server's quiz once it loads.
        rule.onNodeWithText("A. ${tcmAcademyQuiz[0].options[0]}").performClick()
        rule.onNodeWithText("Akademi TCM").performClick()
        rule.onNodeWithText("Dasar TCM").performClick()
        rule.onNodeWithText("TCM adalah sistem pengetahuan tradisional Tiongkok", substring = true).assertExists()
        PanelStubServer.start()
        rule.refresh()
        rule.waitForText("Materi dari Panel Admin")
        rule.onNodeWithText("Panel: Yin dan Yang").assertExists()
        rule.onNodeWithText("Dasar TCM").assertDoesNotExist()
        rule.onNodeWithText("Teori dasar").assertExists()
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("menggambarkan apa?", substring = true))
        rule.onAllNodesWithText("Jawaban", substring = true).assertCountEquals(0)
    }

    @Test
    fun quizScoresOneWrongAnswerAndStartsAgain() {
        PanelStubServer.stop()
        rule.open("Akademi Herbal")
        rule.waitForText("Mode offline: materi lokal")
        val quiz = AcademyRepository.quizItems("herbal", herbalAcademyQuiz)
        quiz.forEachIndexed { number, question ->
            val answer = if (number == 0) (question.correctIndex + 1) % 4 else question.correctIndex
            rule.onNodeWithText("${"ABCD"[answer]}. ${question.options[answer]}").performScrollTo().performClick()
        }
        rule.onNodeWithText("Skor: ${quiz.size - 1} / ${quiz.size}").assertExists()
        rule.onNodeWithText("Ulangi Kuis").performScrollTo().performClick()
        rule.onNodeWithText("Skor: ${quiz.size - 1} / ${quiz.size}").assertDoesNotExist()
    }

    @Test
    fun correctOptionOutsideAToDIsRefused() {
        val raw = """{"success":true,"tracks":[{"id":"1","code":"tcm","title":"TCM","lessons":[],"quiz":[
            {"id":"1","question":"Q","option_a":"a","option_b":"b","option_c":"c","option_d":"d","correct_option":"E"}]}]}"""
        assertThrows(IllegalArgumentException::class.java) { parseAcademyResponse(JSONObject(raw)) }
    }
}
