/*
 * Groups seven fixed string keys for disclaimers under readable constant names.
 */
package com.zaltemex.app

object DisclaimerKey {
    const val PROFILE = "profile_info"
    const val HERBAL = "herbal_caution"
    const val FORMULA = "formula_caution"
    const val METHOD = "method_caution"
    const val ACADEMY = "academy_info"
    const val ABOUT = "about_info"
    const val PRINCIPLES = "about_principles"
    /**
     * Gathers all seven keys in one set for membership checks or iteration.
     */
    val all = setOf(PROFILE, HERBAL, FORMULA, METHOD, ACADEMY, ABOUT, PRINCIPLES)
}
