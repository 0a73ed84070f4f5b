/*
 * Holds one lesson's text, key points, source and image as immutable values.
 */
package com.zaltemex.app

data class PanelLesson(
    val id: Long,
    val title: String,
    val summary: String,
    val content: String,
    val keyPoints: List<String>,
    val source: String,
    val image: String,
)
