/*
 * Stores the profile panel's fixed entries as LazyItemScope lambdas, so they can be handed
 * straight to a lazy list's item builder and reused instead of being rebuilt.
 */
package com.zaltemex.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed list items for the profile panel: the empty-profile notice and the
 * information note.
 */
internal object ComposableSingletonsPanelProfileKt {

    val emptyProfileText: @Composable (LazyItemScope.() -> Unit) = {
        Text("Profil penyusun belum diisi.", color = textSoft)
    }

    /**
     * The heading string goes first and the body text second, in PanelText's argument order.
     */
    val infoNoteItem: @Composable (LazyItemScope.() -> Unit) = {
        PanelText(
            "Catatan Informasi",
            "Herbalis disiapkan sebagai media informasi dan referensi. Konten tidak digunakan untuk menetapkan diagnosis dan tidak menggantikan pemeriksaan atau pelayanan tenaga kesehatan."
        )
    }
}
