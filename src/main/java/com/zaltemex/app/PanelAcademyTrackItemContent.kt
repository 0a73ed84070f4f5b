/*
 * Draws the PanelLesson at a given index of a lazy list as a PanelListCard with the lesson's
 * title, summary and image. On click it opens that lesson within the track passed in.
 */
package com.zaltemex.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

internal class PanelAcademyTrackItemContent(
    private val items: List<PanelLesson>,
    private val store: PanelRepository,
    private val nav: NavHostController,
    private val track: PanelTrack,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val lesson = items[index]
        // The click action is remembered per nav, track and lesson, so a new one is built only
        // when one of them changes.
        PanelListCard(
            title = lesson.title,
            subtitle = lesson.summary,
            image = lesson.image,
            refreshVersion = store.refreshVersion,
            onClick = remember(nav, track, lesson) { PanelAcademyLessonAction(nav, track, lesson) },
        )
    }
}
