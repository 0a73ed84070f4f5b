package com.zaltemex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.zaltemex.stubs.PanelStubServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanelAcademyTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun server() = PanelStubServer.start()

    @Test
    fun trackFromTheServerOpensAndItsLessonShowsItsContent() {
        rule.open("Jalur Akademi")
        rule.waitForText("Pengantar TCM")
        rule.onNodeWithText("Pengantar TCM").performClick()
        rule.onNodeWithText("Panel: Materi Lama").assertDoesNotExist()
        rule.onNodeWithText("Panel: Yin dan Yang").performClick()
        rule.onNodeWithText("Yin dan Yang menggambarkan keseimbangan dalam teori TCM.").assertExists()
        rule.onNodeWithText("• Yang bersifat aktif").assertExists()
    }

    @Test
    fun quizScoresOneWrongAnswer() {
        rule.open("Jalur Akademi")
        rule.waitForText("Mengenal Herbal")
        rule.onNodeWithText("Mengenal Herbal").performClick()
        listOf("A. Daun", "D. Bahan kering", "B. Zingiber officinale").forEach { rule.onNodeWithText(it).performScrollTo().performClick() }
        rule.onNodeWithText("Jawaban A kurang tepat; jawaban benar B").assertExists()
        rule.onNodeWithText("Yang dipakai adalah rimpangnya.").assertExists()
        rule.onNodeWithText("Skor: 2 / 3").assertExists()
        rule.onNodeWithText("Ulangi kuis").performScrollTo().performClick()
        rule.onNodeWithText("Skor: 2 / 3").assertDoesNotExist()
    }
}
