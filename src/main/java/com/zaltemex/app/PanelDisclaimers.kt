/*
 * Keeps the disclaimer panel content loaded as navigation moves and answers per-key visibility
 * questions. The composable triggers loads, while showDisclaimer reads whatever content
 * PanelRepositories currently holds for the same resource, so its answer depends on an earlier
 * load having finished.
 */
package com.zaltemex.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavHostController

// Reloads the disclaimers each time the current back stack entry changes.
@Composable
fun PanelDisclaimerSync(nav: NavHostController) {
    val repo = rememberPanelRepository(PanelResource.DISCLAIMERS)
    val context = LocalContext.current.applicationContext
    val entry by nav.currentBackStackEntryAsState()
    // Keying the effect on the id, not the entry object, restarts loading only when the
    // destination instance changes.
    val entryId = entry?.id
    LaunchedEffect(entryId) {
        // Skips loading while the back stack is still empty.
        if (entry != null) {
            repo.load(context)
        }
    }
}

fun showDisclaimer(key: String): Boolean {
    val content = PanelRepositories.get(PanelResource.DISCLAIMERS).content
    return panelDisclaimerVisible(content, key)
}
