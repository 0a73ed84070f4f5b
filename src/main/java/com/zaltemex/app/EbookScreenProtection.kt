/*
 * Sets the window's FLAG_SECURE while the navigation destination is one of the ebook routes, and
 * clears it elsewhere, by listening to destination changes for as long as this composable stays in
 * composition; if the window was already secure when the effect started, it is kept secure
 * throughout.
 */
package com.zaltemex.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Composable
fun EbookScreenProtection(nav: NavController) {
    val context = LocalContext.current
    DisposableEffect(nav, context) {
        // Walks the ContextWrapper chain to the first Activity; without one, window is null and
        // every flag call is skipped.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
        val window = activity?.window
        val originallySecure = ((window?.attributes?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SECURE) != 0
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val route = destination.route.orEmpty()
            if (route == "ebook" || route == "ebook_reader" || route.startsWith("panel_ebook_reader/") || originallySecure) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        nav.addOnDestinationChangedListener(listener)
        onDispose {
            nav.removeOnDestinationChangedListener(listener)
            if (!originallySecure) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
