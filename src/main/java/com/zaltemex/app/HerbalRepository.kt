/*
 * Keeps the Herbal list as Compose state: load reads the disk cache on its first run, then fetches
 * panel data, shows it and saves the raw response back. hasData picks which error message a failed
 * fetch shows.
 */
package com.zaltemex.app

import android.content.Context
import android.util.AtomicFile
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Online-first Herbal data: the saved copy is read once, then fresh data is fetched and cached to disk.
object HerbalRepository {
    var records by mutableStateOf(emptyList<HerbalRecord>())
        private set
    var loading by mutableStateOf(false)
        private set
    var status by mutableStateOf("Belum dimuat")
        private set
    private var hasData = false
    private var cacheLoaded = false

    suspend fun load(context: Context) {
        // A second call while one is running returns at once without waiting for it.
        if (loading) return
        loading = true
        val cacheFile = AtomicFile(File(context.filesDir, "herbal_cache_v1.json"))
        try {
            if (!cacheLoaded) {
                val cached = withContext(Dispatchers.IO) { loadSaved(cacheFile) }
                cacheLoaded = true
                if (cached != null) {
                    records = cached
                    hasData = true
                }
            }
            val fresh = withContext(Dispatchers.IO) { fetchRemote(cacheFile) }
            records = fresh.first
            hasData = true
            status = if (fresh.second) "Data terbaru dari Panel Admin" else "Data online; penyimpanan offline gagal"
        } catch (t: CancellationException) {
            throw t
        } catch (e: Exception) {
            status = if (hasData) "Koneksi gagal — menampilkan data tersimpan terakhir"
            else "Belum dapat memuat Herbal. Periksa internet lalu tekan Segarkan."
        } finally {
            loading = false
        }
    }

    private fun loadSaved(file: AtomicFile): List<HerbalRecord>? = try {
        file.openRead().use { input ->
            require(input.available() <= 2_000_000)
            parseHerbalResponse(input.bufferedReader(Charsets.UTF_8).readText())
        }
    } catch (e: Exception) {
        null
    }

    private fun fetchRemote(file: AtomicFile): Pair<List<HerbalRecord>, Boolean> {
        val raw = readPanelUrl("https://panel.example/api/index.php?resource=herbal", 2_000_000, "application/json").toString(Charsets.UTF_8)
        // Parsing before writing means a response that fails to parse throws out of fetchRemote
        // and is never cached.
        val parsed = parseHerbalResponse(raw)
        var stream: FileOutputStream? = null
        return try {
            stream = file.startWrite()
            stream.write(raw.toByteArray(Charsets.UTF_8))
            file.finishWrite(stream)
            parsed to true
        } catch (e: Exception) {
            // failWrite discards the partial write so the earlier cache stays intact; the Boolean
            // false only changes the status text.
            file.failWrite(stream)
            parsed to false
        }
    }
}
