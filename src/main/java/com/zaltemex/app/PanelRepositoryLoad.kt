package com.zaltemex.app

import android.content.Context

/**
 * Runs load(context) inside a coroutine; private, so only this file can call it.
 */
private suspend fun PanelRepository.loadPanelRepository(context: Context) {
    load(context)
}
