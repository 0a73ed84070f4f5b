package com.zaltemex.app

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch

/**
 * Runs load(context) inside a coroutine; private, so only this file can call it.
 */
private suspend fun PanelRepository.loadPanelRepository(context: Context) {
    load(context)
}

/** The screen's repository, loaded when the screen shows and again on every later resume. */
@Composable
fun rememberPanelRepository(resource: PanelResource): PanelRepository {
    val store = PanelRepositories.get(resource)
    val context = LocalContext.current.applicationContext
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    LaunchedEffect(store) { store.loadPanelRepository(context) }
    DisposableEffect(owner, store) {
        // The observer is told of the current resume when it is added; that load is the LaunchedEffect's, so
        // only a resume after a pause loads again.
        var paused = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) paused = true
            if (event == Lifecycle.Event.ON_RESUME && paused) scope.launch { loadPanelData(store, context) }
        }
        owner.lifecycle.addObserver(observer)
        PanelRepositoryDisposable(owner, observer)
    }
    return store
}
