/*
 * Declares fixed, fully opaque ARGB colours as top-level values, so composables reuse one palette
 * instead of inline literals.
 */
package com.zaltemex.app

import androidx.compose.ui.graphics.Color

// The army/ivory palette shared by every screen.
val army = Color(0xFF4B5D33)
val armyDark = Color(0xFF2F3B20)
val armyMid = Color(0xFF5E6E3E)
val sage = Color(0xFFC9D4B2)
val sageLight = Color(0xFFE6ECDA)
val ivory = Color(0xFFFAF6EC)
val creamLight = Color(0xFFF4EBD3)
val textDark = Color(0xFF26291F)
val textSoft = Color(0xFF66695C)
