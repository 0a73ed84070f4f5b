/*
 * Suspends until HerbalRepository has loaded its data from the given context.
 */
package com.zaltemex.app

import android.content.Context

internal suspend fun loadHerbalList(context: Context) {
    HerbalRepository.load(context)
}
