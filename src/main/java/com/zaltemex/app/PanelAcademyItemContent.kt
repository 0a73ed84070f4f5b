/*
 * Draws the PanelTrack at a given index of a lazy list as a PanelListCard that has no image and
 * opens that track's screen on click. It reads the repository's refreshVersion on each
 * composition.
 */
package com.zaltemex.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

internal class PanelAcademyItemContent(
    private val items: List<PanelTrack>,
    private val store: PanelRepository,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val track = items[index]
        PanelListCard(
            title = track.title,
            subtitle = track.subtitle.ifBlank { "${track.lessons.size} materi • ${track.questions.size} soal" },
            image = "",
            refreshVersion = store.refreshVersion,
            onClick = remember(nav, track) { PanelAcademyOpenTrackAction(nav, track) },
        )
    }
}
