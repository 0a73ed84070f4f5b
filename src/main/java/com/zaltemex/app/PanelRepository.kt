/*
 * Loads one panel resource's JSON into Compose state, showing a file cache first and then
 * replacing it with fresh network data. load supplies the cache path and a fetch function,
 * loadFrom runs one refresh at a time under a mutex, and refresh updates content, loading and
 * status as it goes. refreshVersion grows by one after each successful refresh.
 */
package com.zaltemex.app

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PanelRepository(
    val resource: PanelResource,
) {
    var content: PanelContent? by mutableStateOf(null)
        private set
    var loading by mutableStateOf(false)
        private set
    var status by mutableStateOf("Memuat data…")
        private set
    var refreshVersion by mutableStateOf(0L)
        private set
    private val refreshMutex = Mutex()
    /**
     * Set once the cache has been tried, so later refreshes go straight to the network; reset on
     * cancellation so the next refresh reads the cache again.
     */
    private var cacheRead = false

    suspend fun load(context: Context) {
        loadFrom(
            cache = File(context.filesDir, "panel_${resource.api}_v1.json"),
        ) { checkCancelled ->
            readPanelUrl(resource.url, PANEL_JSON_LIMIT, "application/json", checkCancelled)
                .toString(Charsets.UTF_8)
        }
    }

    internal suspend fun loadFrom(
        cache: File,
        fetch: (checkCancelled: () -> Unit) -> String,
    ) {
        // Captured before the lock: if a refresh finished while this call waited, the version
        // moved on (say 0 to 1) and this call skips, so queued duplicates don't fetch twice.
        val requestedVersion = refreshVersion
        refreshMutex.withLock {
            // Skip when another refresh already finished while waiting for the lock.
            if (refreshVersion == requestedVersion) refresh(cache, fetch)
        }
    }

    private suspend fun refresh(
        cache: File,
        fetch: (checkCancelled: () -> Unit) -> String,
    ) {
        loading = true
        try {
            if (!cacheRead) {
                val saved = withContext(Dispatchers.IO) { readPanelCache(cache, resource) }
                cacheRead = true
                saved?.let {
                    content = it
                    status = "Menampilkan data tersimpan"
                }
            }
            val (freshContent, cacheSaved) = withContext(Dispatchers.IO) {
                val request = currentCoroutineContext()
                // The callback lets fetch stop early by throwing once this coroutine is cancelled.
                val raw = fetch { request.ensureActive() }
                val parsed = parsePanelContent(resource, raw)
                val saved = try {
                    writePanelFile(
                        cache,
                        { output -> output.write(raw.toByteArray(Charsets.UTF_8)) },
                        { true },
                    ) { request.ensureActive() }
                    true
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    false
                }
                parsed to saved
            }
            content = freshContent
            // Bumped only after a successful fetch and parse, so a failed refresh never makes
            // waiting callers skip.
            refreshVersion++
            status = if (cacheSaved) {
                "Data terbaru"
            } else {
                "Data terbaru; penyimpanan offline belum berhasil"
            }
        } catch (error: CancellationException) {
            cacheRead = false
            throw error
        } catch (_: Exception) {
            // Chooses the message by whether earlier or cached content is still on screen.
            status = when {
                content != null -> "Koneksi gagal. Menampilkan data tersimpan terakhir."
                else -> "Data belum dapat dimuat. Periksa internet lalu tekan Segarkan."
            }
        } finally { loading = false }
    }
}
