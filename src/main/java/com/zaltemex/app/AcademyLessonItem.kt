/*
 * One lesson: title, summary, body content and optional key-point list.
 */
package com.zaltemex.app

internal data class AcademyLessonItem(val title: String, val summary: String, val content: String, val keyPoints: List<String> = emptyList())
