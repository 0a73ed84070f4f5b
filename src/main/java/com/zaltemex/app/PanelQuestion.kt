/*
 * Holds one question with its answer options, explanation and image reference.
 */
package com.zaltemex.app

data class PanelQuestion(
    val id: Long,
    val question: String,
    val options: List<String>,
    val correct: Int,
    val explanation: String,
    val image: String,
)
