/*
 * Ends a DisposableEffect by removing the lifecycle observer that the effect added.
 */
package com.zaltemex.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PanelRepositoryDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Without this, the old observer would keep reloading its store after later pauses and
        // resumes.
        owner.lifecycle.removeObserver(observer)
    }
}
