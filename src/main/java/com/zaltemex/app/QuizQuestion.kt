package com.zaltemex.app

/**
 * Private to this file; correctIndex selects an entry of options by position.
 */
private data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val correctIndex: Int
)
