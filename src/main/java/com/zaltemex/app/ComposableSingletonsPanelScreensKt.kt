/*
 * Stores each panel-screen composable lambda once as a val, so screens can pass the same instance
 * into icon, list-item or button-label slots. The two icons take no receiver. Most text entries
 * have a LazyItemScope receiver, so they can be passed as lazy-list item content; retryQuizLabel
 * has a RowScope receiver instead. Every status or empty-state message is drawn in the textSoft
 * colour, and the retry label uses the default text colour.
 */
package com.zaltemex.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Lambda komposabel bersama yang dipakai ulang oleh layar-layar panel.
object ComposableSingletonsPanelScreensKt {
    /**
     * The second Icon argument is the content description, so screen readers announce this icon as
     * "Kembali" (back).
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, "Kembali")
    }

    internal val refreshIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Refresh, "Segarkan")
    }

    /**
     * A LazyItemScope receiver means this lambda can only be invoked inside a lazy-list item
     * block, not as ordinary content.
     */
    internal val emptyDataText: @Composable LazyItemScope.() -> Unit = {
        Text("Belum ada data aktif.", color = textSoft)
    }

    internal val dataUnavailableText: @Composable LazyItemScope.() -> Unit = {
        Text("Data tidak tersedia. Kembali ke daftar atau tekan Segarkan.", color = textSoft)
    }

    internal val pageUnavailableText: @Composable LazyItemScope.() -> Unit = {
        Text("Halaman belum tersedia.", color = textSoft)
    }

    internal val emptyAcademyText: @Composable LazyItemScope.() -> Unit = {
        Text("Belum ada jalur akademi aktif.", color = textSoft)
    }

    internal val trackUnavailableText: @Composable LazyItemScope.() -> Unit = {
        Text("Jalur tidak tersedia.", color = textSoft)
    }

    internal val emptyMaterialText: @Composable LazyItemScope.() -> Unit = {
        Text("Belum ada materi aktif.", color = textSoft)
    }

    internal val materialUnavailableText: @Composable LazyItemScope.() -> Unit = {
        Text("Materi tidak tersedia. Kembali ke daftar.", color = textSoft)
    }

    internal val emptyQuizText: @Composable LazyItemScope.() -> Unit = {
        Text("Belum ada soal kuis aktif.", color = textSoft)
    }

    /**
     * The RowScope receiver matches a row-based content slot such as a button's content, unlike
     * the list-item messages around it.
     */
    internal val retryQuizLabel: @Composable RowScope.() -> Unit = {
        Text("Ulangi kuis")
    }

    internal val quizChangedText: @Composable LazyItemScope.() -> Unit = {
        Text("Soal telah berubah. Kembali ke daftar kuis.", color = textSoft)
    }

    /**
     * Tells the user that the bundled books are shown and that refreshing fetches the newer
     * catalog.
     */
    internal val bundledBooksNotice: @Composable LazyItemScope.() -> Unit = {
        Text("Menampilkan buku bawaan aplikasi. Segarkan untuk mengambil katalog terbaru.", color = textSoft)
    }

    internal val emptyEbookText: @Composable LazyItemScope.() -> Unit = {
        Text("Belum ada E-Book aktif.", color = textSoft)
    }

    internal val bookUnavailableText: @Composable LazyItemScope.() -> Unit = {
        Text("Buku tidak tersedia. Kembali ke daftar atau tekan Segarkan.", color = textSoft)
    }
}
