/*
 * Suspends while HerbalRepository loads its data using the given context.
 */
package com.zaltemex.app

import android.content.Context

internal suspend fun loadHerbalsOnObserve(context: Context) {
    HerbalRepository.load(context)
}
