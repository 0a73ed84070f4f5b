/*
 * Keeps each page-jump label as one stored composable lambda, created once with the object and
 * reused on every composition. The two RowScope lambdas fit button content slots, while the title
 * and field label take no receiver.
 */
package com.zaltemex.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shared text labels for the page-jump dialog. */
internal object ComposableSingletonsEbookPageJumpKt {

    val cancelLabel: @Composable (RowScope.() -> Unit) = {
        Text("Batal")
    }

    val openLabel: @Composable (RowScope.() -> Unit) = {
        Text("Buka")
    }

    val pageJumpTitle: @Composable () -> Unit = {
        Text("Ke halaman")
    }

    val pageNumberLabel: @Composable () -> Unit = {
        Text("Nomor halaman")
    }
}
