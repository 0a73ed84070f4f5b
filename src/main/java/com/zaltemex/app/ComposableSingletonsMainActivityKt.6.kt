package com.zaltemex.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the MainActivity screens.
object `ComposableSingletons$MainActivityKt` {
    /**
     * Built once in this object and reused on every recomposition. The content description makes
     * screen readers announce the chevron.
     */
    internal val `lambda$_1010074723`: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = "Halaman berikutnya"
        )
    }

    /**
     * Receives LazyItemScope so it can serve directly as lazy-list item content. Each section
     * pairs a fixed label with the placeholder "Belum diisi".
     */
    internal val `lambda$466123149`: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Nama Produk", "Belum diisi") }

    internal val `lambda$2106636214`: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Deskripsi", "Belum diisi") }

    internal val `lambda$1679366485`: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Komposisi", "Belum diisi") }

    internal val `lambda$1252096756`: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Kegunaan", "Belum diisi") }

    internal val `lambda$824827027`: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Aturan Pakai", "Belum diisi") }

    internal val `lambda$397557298`: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Catatan", "Belum diisi") }
}
