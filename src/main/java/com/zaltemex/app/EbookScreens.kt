/*
 * Serves the e-book list and the PDF reader routes. The list turns EBOOKS panel rows into
 * EbookItem values, or shows the bundled books when there are no rows. The reader accepts
 * EbookSelection.selected only when it matches the route. ebookFile provides a local PDF on the IO
 * dispatcher, a PdfRenderer opens it, and renderEbookPage fills a page-indexed bitmap map for the
 * current page and its neighbours. Rendering and closing share the renderer through a lock on the
 * renderer object.
 */
package com.zaltemex.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** The books the app ships, shown while the panel has none. */
private val bundledEbooks = listOf(
    EbookItem(1, "Dahsyatnya Herbalis", "Buku bawaan", "Pengantar ringkas tentang herbal dan cara membaca referensinya.", R.drawable.cover_dahsyatnya_herbalis, "ebooks/dahsyatnya_herbalis.pdf"),
    EbookItem(2, "Thibbul Qulub", "Buku bawaan", "Catatan tentang ketenangan hati dalam tradisi pengobatan.", R.drawable.cover_thibbul_qulub, "ebooks/thibbul_qulub.pdf"),
    EbookItem(3, "Warisan Rempah", "Buku bawaan", "Rempah Nusantara dalam catatan tradisional.", R.drawable.cover_warisan_rempah, "ebooks/warisan_rempah.pdf"),
)

/** The book's PDF in app storage, copied from its asset or downloaded once; older books are trimmed. */
internal fun ebookFile(context: Context, book: EbookItem, checkCancelled: () -> Unit): File {
    val folder = File(context.filesDir, "ebooks")
    val file = File(folder, "${book.fileIdentity}.pdf")
    if (!file.isFile) {
        // An asset path, when set, wins; otherwise the PDF is downloaded under PANEL_PDF_LIMIT as
        // application/pdf. The check accepts only files whose first four bytes are the PDF header,
        // and checkCancelled goes to both the download and writePanelFile.
        writePanelFile(file, { output ->
            if (book.assetPath.isNotBlank()) context.assets.open(book.assetPath).use { it.copyTo(output) }
            else copyPanelUrl(book.remoteUrl, PANEL_PDF_LIMIT.toLong(), output, "application/pdf", checkCancelled)
        }, { pdf -> pdf.inputStream().use { String(it.readNBytes(4), Charsets.US_ASCII) == "%PDF" } }, checkCancelled)
    }
    // Trimming runs on every call, also for a file that was already present. The budget is four
    // single-PDF limits, and the book's own file is passed along.
    trimPanelCache(folder, file, 4L * PANEL_PDF_LIMIT)
    return file
}

/**
 * Any failure while opening or drawing the page gives null instead of throwing, so the reader
 * treats it as a page not yet available.
 */
private fun renderEbookPage(renderer: PdfRenderer, index: Int): Bitmap? = runCatching {
    // PdfRenderer allows one open page at a time, and the dispose effect closes it under the same
    // lock. This way a render never overlaps another render or a close.
    synchronized(renderer) {
        renderer.openPage(index).use { page ->
            val (width, height) = panelPdfRenderSize(page.width, page.height)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                // The bitmap is filled white first because the render draws only the page content
                // onto it.
                it.eraseColor(android.graphics.Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }
}.getOrNull()

internal fun NavGraphBuilder.ebookRoutes(nav: NavHostController) = with(ComposableSingletons.MainActivityKt) {
    composable("ebook") {
        val repository = rememberPanelRepository(PanelResource.EBOOKS)
        val rows = repository.content?.rows.orEmpty()
        val localFallback = rows.isEmpty()
        // Panel books get no drawable and a blank asset path, which sends ebookFile to the
        // download branch. Their id comes from the row key.
        val books = if (localFallback) bundledEbooks else rows.map {
            EbookItem(it.key.toLong(), it.text("title"), it.text("subtitle"), it.text("summary"), 0, "", it.text("cover_path"), it.text("pdf_path"), it.text("updated_at"))
        }
        PanelScaffold(nav, repository, ebookHeaderTitle, ebookBackIcon) {
            if (localFallback) item(content = ComposableSingletonsPanelScreensKt.bundledBooksNotice)
            lookupItems(books.size, EbookListKeyAt({ it.id }, books), EbookListContentTypeAt(EbookListDefaultKey, books)) {
                EbookListItemContent(books, nav, localFallback, repository, it)
            }
            if (books.isEmpty()) item(content = ComposableSingletonsPanelScreensKt.emptyEbookText)
        }
    }
    composable("panel_ebook_reader/{source}/{id}") { entry ->
        val book = EbookSelection.selected?.takeIf {
            // Both the id and the source must agree. For example, a selected panel book with id 2
            // does not match panel_ebook_reader/local/2, and the screen shows the unavailable
            // text.
            it.id.toString() == entry.arguments?.getString("id") && (entry.arguments?.getString("source") == "local") == it.assetPath.isNotBlank()
        }
        val context = LocalContext.current.applicationContext
        val file by produceState<Result<File>?>(null, book) {
            // The producer's own context is captured here, so the IO work can check whether the
            // screen is still showing and stop a copy or download once it is not.
            val request = currentCoroutineContext()
            // Errors become a failed Result, which the body turns into the unavailable text.
            value = book?.let { withContext(Dispatchers.IO) { runCatching { ebookFile(context, it) { request.ensureActive() } } } }
        }
        val renderer = remember(file) { file?.getOrNull()?.let { PdfRenderer(ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY)) } }
        // The renderer is closed when it changes or the screen leaves. The lock waits for any page
        // still rendering.
        DisposableEffect(renderer) { onDispose { renderer?.let { synchronized(it) { it.close() } } } }
        var page by rememberSaveable { mutableIntStateOf(0) }
        // shown is reset to -1 for each renderer, so nothing is drawn until the requested page has
        // been rendered.
        var shown by remember(renderer) { mutableIntStateOf(-1) }
        var turning by remember { mutableStateOf(false) }
        val bitmaps = remember(renderer) { mutableStateMapOf<Int, Bitmap>() }
        LaunchedEffect(renderer, page) {
            if (renderer == null) return@LaunchedEffect
            // The asked page first, then its neighbours for the page turn; pages further away are dropped.
            for (index in listOf(page, page + 1, page - 1).filter { it in 0 until renderer.pageCount }) {
                if (index !in bitmaps) withContext(Dispatchers.IO) { renderEbookPage(renderer, index) }?.let { bitmaps[index] = it }
                // Only the requested page moves shown, so the old page stays on screen until the
                // new one is reached.
                if (index == page) shown = page
            }
            bitmaps.keys.filter { abs(it - page) > 1 }.forEach { bitmaps.remove(it) }
        }
        HerbalisScreen(nav, { HeaderText(book?.title.orEmpty()) }, readerBackIcon) { inner ->
            val bitmap = bitmaps[shown]
            when {
                book == null || file?.isFailure == true -> LazyColumn(Modifier.padding(inner)) { item(content = ComposableSingletonsPanelScreensKt.bookUnavailableText) }
                renderer == null || bitmap == null -> Box(Modifier.fillMaxSize().padding(inner), Alignment.Center) { CircularProgressIndicator(color = army) }
                else -> Column(Modifier.fillMaxSize().padding(inner)) {
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        // Neighbour bitmaps can be null at the book's edges or before they are
                        // rendered. Controls stay off while a turn runs.
                        EbookPageTurn(bitmap, shown, renderer.pageCount, bitmaps[shown - 1], bitmaps[shown + 1], !turning, { page = it }, { turning = it })
                    }
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // Both arrows work from shown, the page on screen, and stop at the first
                        // and last page.
                        IconButton(onClick = { page = shown - 1 }, enabled = !turning && shown > 0, content = previousPageIcon)
                        EbookPageJump(shown, renderer.pageCount, !turning, Modifier.weight(1f)) { page = it }
                        IconButton(onClick = { page = shown + 1 }, enabled = !turning && shown < renderer.pageCount - 1, content = ComposableSingletonsMainActivityKt.nextPageIcon)
                    }
                }
            }
        }
    }
}
