/*
 * Suspends while the repository loads its data using the given Context.
 */
package com.zaltemex.app

import android.content.Context

suspend fun loadPanelData(store: PanelRepository, context: Context) {
    store.load(context)
}
