/*
 * Fetches academy tracks over HTTP on the IO dispatcher and publishes them, a loading flag and
 * status text as Compose state. Per-code helpers prefer online data, else local lessons or caller
 * fallbacks.
 */
package com.zaltemex.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal object AcademyRepository {
    /**
     * Null until a fetch succeeds; a failed fetch keeps the last value.
     */
    var tracks by mutableStateOf<Map<String, AcademyOnlineTrack>?>(null); private set
    var loading by mutableStateOf(false); private set
    var status by mutableStateOf("Materi lokal tersedia"); private set
    private var fetched = false
    suspend fun load(force: Boolean = false) {
        // Returns early during a load, or after a success unless force is set.
        if (loading || (!force && fetched)) return
        loading = true
        try {
            val loaded = withContext(Dispatchers.IO) {
                val c = URL("https://academy-panel.example/api/index.php?resource=academy").openConnection() as HttpURLConnection
                try {
                    c.requestMethod = "GET"; c.connectTimeout = 6000; c.readTimeout = 6000; c.setRequestProperty("Accept", "application/json")
                    if (c.responseCode !in 200..299) error("HTTP ${c.responseCode}")
                    // Bodies over two million characters are rejected before parsing.
                    val text = c.inputStream.bufferedReader().use { it.readText() }; if (text.length > 2_000_000) error("Respons terlalu besar"); parseAcademyResponse(JSONObject(text))
                } finally { c.disconnect() }
            }
            tracks = loaded; status = "Materi dari Panel Admin"; fetched = true
        } catch (e: CancellationException) { throw e } catch (_: Exception) { status = if (tracks == null) "Mode offline: materi lokal" else "Memakai data online terakhir dalam sesi" } finally { loading = false }
    }
    /**
     * Online lessons win even if empty; otherwise only "tcm" gets tcmAcademyLessons.
     */
    fun lessonItems(code: String) = tracks?.get(code)?.lessons ?: if (code == "tcm") tcmAcademyLessons else herbalAcademyLessons
    /**
     * Empty online quizzes fall back, unlike lessons.
     */
    fun quizItems(code: String, fallback: List<QuizQuestion>) = tracks?.get(code)?.quiz?.takeIf { it.isNotEmpty() } ?: fallback
    fun subtitle(code: String, fallback: String) = tracks?.get(code)?.subtitle?.takeIf { it.isNotBlank() } ?: fallback
}
