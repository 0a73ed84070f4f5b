/*
 * Groups a track's titles, ordered lessons and quiz questions together.
 */
package com.zaltemex.app

internal data class AcademyOnlineTrack(val title: String, val subtitle: String, val lessons: List<AcademyLessonItem>, val quiz: List<QuizQuestion>)
