package com.zaltemex.app

/**
 * correctIndex selects an entry of options by position.
 */
internal data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val correctIndex: Int
)
