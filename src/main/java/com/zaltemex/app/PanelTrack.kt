/*
 * Holds a track's identifiers and display text together with its lessons and questions.
 */
package com.zaltemex.app

data class PanelTrack(
    val id: Long,
    val code: String,
    val title: String,
    val subtitle: String,
    val lessons: List<PanelLesson>,
    val questions: List<PanelQuestion>
)
