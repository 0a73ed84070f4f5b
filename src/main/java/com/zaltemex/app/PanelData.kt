/*
 * Turns panel API JSON into validated content, builds https media URLs from stored paths, and
 * downloads files under a byte cap. parsePanelContent does the core validation: an ACADEMY
 * response becomes tracks with lessons and quiz questions, and every other resource becomes keyed
 * rows of trimmed string fields. The herbal and academy helpers only reshape what it returns. For
 * downloads, copyPanelUrl checks the first address and every redirect target with panelMediaUrl,
 * counts bytes against a limit and calls checkCancelled while streaming, and readPanelUrl collects
 * that output into a byte array.
 */
package com.zaltemex.app

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONObject

/** Disclaimer tetap tampil kecuali is_visible bernilai "0" atau "false". */
fun panelDisclaimerVisible(content: PanelContent?, key: String): Boolean =
    content?.rows?.firstOrNull { it.key == key }?.text("is_visible").let { it != "0" && it != "false" }

/**
 * Byte cap of 5 * 1024 * 1024 = 5,242,880 bytes.
 */
const val PANEL_IMAGE_LIMIT = 5 * 1024 * 1024

/**
 * Byte cap of 4 * 1024 * 1024 = 4,194,304 bytes.
 */
const val PANEL_JSON_LIMIT = 4 * 1024 * 1024

/** Batas ukuran file PDF. */
const val PANEL_PDF_LIMIT = 30 * 1024 * 1024

/** Hash SHA-256 (hex) dari bagian-bagian yang digabung dengan pemisah NUL. */
fun panelFileKey(vararg parts: String): String = MessageDigest.getInstance("SHA-256")
    .digest(parts.joinToString("\u0000").toByteArray(Charsets.UTF_8))
    .joinToString("") { "%02x".format(it.toInt() and 0xff) }

/** Hitung ukuran raster PDF dengan batas sisi terpanjang, jumlah piksel, dan skala maksimum. */
fun panelPdfRenderSize(width: Int, height: Int): Pair<Int, Int> {
    require(width > 0 && height > 0) { "Ukuran halaman PDF tidak valid" }
    // The scale is the smallest of three caps. For a 612x792 page: 2400/792 ≈ 3.03, then 1.6, then
    // sqrt(3e6/484704) ≈ 2.49, so 1.6 is used.
    val scale = minOf(2_400.0 / maxOf(width, height), 1.6, sqrt(3_000_000.0 / (width.toDouble() * height)))
    // With scale 1.6, 612x792 becomes 979x1267 after truncation. maxOf(1, …) stops a very thin
    // page from truncating to zero.
    return maxOf(1, (width * scale).toInt()) to maxOf(1, (height * scale).toInt())
}

/**
 * A JSON null and a missing key both give "". optString also turns numbers and booleans into text,
 * and the result is trimmed.
 */
private fun JSONObject.text(name: String) = if (isNull(name)) "" else optString(name, "").trim()

/**
 * A missing is_active gives "", which is neither "0" nor "false", so the record counts as active.
 */
private fun JSONObject.active() = text("is_active").let { it != "0" && it != "false" }

private fun JSONObject.recordId(seen: MutableSet<Long>): Long {
    val id = text("id").toLongOrNull()
    // An id may be a number or numeric text such as "12". Zero, negatives and non-numbers are
    // rejected, and a second use of an id in the same set fails because add returns false.
    require(id != null && id > 0 && seen.add(id)) { "ID data tidak valid atau berulang" }
    return id
}

private fun JSONArray.objects(): List<JSONObject> {
    // Lists are capped at 10,000 entries. getJSONObject throws if any element is not an object.
    require(length() <= 10_000) { "Daftar terlalu besar" }
    return List(length()) { getJSONObject(it) }
}

/** Validasi data panel dari respons API. */
fun parsePanelContent(resource: PanelResource, raw: String): PanelContent = parsePanelContent(resource, JSONObject(raw))

internal fun parsePanelContent(resource: PanelResource, response: JSONObject): PanelContent {
    // Only a JSON boolean true passes. A string "true" or the number 1 is rejected.
    require(response.opt("success") == true) { "Respons API tidak berhasil" }
    if (resource == PanelResource.ACADEMY) {
        // Track ids must be unique across the whole response. Lesson and quiz ids get fresh sets
        // per track, so they only need to be unique within a track.
        val idSet = mutableSetOf<Long>()
        return PanelContent(
            tracks = response.getJSONArray("tracks").objects().filter { it.active() }.map { track ->
                val id = track.recordId(idSet)
                require(track.text("title").isNotBlank()) { "Judul jalur kosong" }
                val lessonIds = mutableSetOf<Long>()
                val quizIds = mutableSetOf<Long>()
                PanelTrack(
                    id = id,
                    code = track.text("code"),
                    title = track.text("title"),
                    subtitle = track.text("subtitle"),
                    lessons = track.getJSONArray("lessons").objects().filter { it.active() }.map { lesson ->
                        val lessonId = lesson.recordId(lessonIds)
                        require(lesson.text("title").isNotBlank()) { "Judul materi kosong" }
                        PanelLesson(
                            lessonId,
                            lesson.text("title"),
                            lesson.text("summary"),
                            lesson.text("content"),
                            lesson.text("key_points").lines().map(String::trim).filter(String::isNotBlank),
                            lesson.text("source_text"),
                            lesson.text("image_path"),
                        )
                    },
                    questions = track.getJSONArray("quiz").objects().filter { it.active() }.map { quiz ->
                        val quizId = quiz.recordId(quizIds)
                        // All four options must be present and non-blank (checked below). Their
                        // order gives indices 0–3.
                        val options = listOf("option_a", "option_b", "option_c", "option_d").map(quiz::text)
                        // "B" maps to 1. A lowercase "b", "" or "AB" maps to -1 and fails the
                        // check below.
                        val answer = quiz.text("correct_option").let { if (it.length == 1) "ABCD".indexOf(it[0]) else -1 }
                        require(answer >= 0 && options.none(String::isBlank) && quiz.text("question").isNotBlank()) { "Soal kuis tidak lengkap" }
                        PanelQuestion(quizId, quiz.text("question"), options, answer, quiz.text("explanation"), quiz.text("image_path"))
                    },
                )
            },
        )
    }
    // The non-academy path uses the id set and the key set to keep row keys unique.
    val seen = mutableSetOf<Long>()
    val keys = mutableSetOf<String>()
    return PanelContent(
        rows = response.getJSONArray("items").objects().filter { it.active() }.map { item ->
            val key = when (resource) {
                // A page row is keyed by page_key, and a disclaimer row by disclaimer_key. Every
                // other resource is keyed by its numeric id as text, which parseHerbalResponse
                // turns back into a Long.
                PanelResource.PAGES -> item.text("page_key")
                PanelResource.DISCLAIMERS -> item.text("disclaimer_key")
                else -> item.recordId(seen).toString()
            }
            // is_visible must be explicitly one of the four values. A missing field reads as ""
            // and is rejected.
            if (resource == PanelResource.DISCLAIMERS) require(item.text("is_visible") in setOf("0", "1", "false", "true")) { "Nilai disclaimer tidak valid" }
            // Uniqueness is checked only among active items, because inactive ones were already
            // filtered out.
            require(key.isNotBlank() && keys.add(key)) { "Kunci data tidak valid" }
            require(item.text(resource.titleField).isNotBlank()) { "Judul data kosong" }
            // Every field of the item is kept as trimmed text, including id and is_active.
            PanelRow(key, item.keys().asSequence().associateWith(item::text))
        },
    )
}

/** Data herbal memakai aturan katalog panel; local_name adalah judulnya. */
fun parseHerbalResponse(raw: String): List<HerbalRecord> =
    parsePanelContent(PanelResource.HERBAL, raw).rows.map { HerbalRecord(it.key.toLong(), it.fields) }

/** Jalur akademi per kode, diperiksa seperti PanelResource.ACADEMY. */
internal fun parseAcademyResponse(response: JSONObject): Map<String, AcademyOnlineTrack> =
    parsePanelContent(PanelResource.ACADEMY, response).tracks.associate { track ->
        track.code to AcademyOnlineTrack(
            track.title,
            track.subtitle,
            track.lessons.map { AcademyLessonItem(it.title, it.summary, it.content, it.keyPoints) },
            track.questions.map { QuizQuestion(it.question, it.options, it.correct) },
        )
    }

/** Ubah path media menjadi URL https absolut tanpa info pengguna; null jika tidak aman. */
fun panelMediaUrl(path: String): String? {
    return try {
        // "//host" is rejected because it would replace the base host. Spaces, control characters,
        // DEL and backslashes are rejected too.
        if (path.isBlank() || path.startsWith("//") || path.any { it.code <= 32 || it == '\\' || it.code == 127 }) return null
        val resolved = URL(URL("https://panel.example/"), path)
        if (resolved.protocol != "https" || resolved.host.isBlank() || resolved.userInfo != null) return null
        resolved.toExternalForm()
    } catch (_: Exception) { null }
}

/**
 * The whole body is held in memory, up to limit bytes.
 */
fun readPanelUrl(address: String, limit: Int, accept: String, checkCancelled: () -> Unit = {}): ByteArray =
    ByteArrayOutputStream().also { copyPanelUrl(address, limit.toLong(), it, accept, checkCancelled) }.toByteArray()

/** Kembalikan status hanya bila berisi peringatan koneksi atau penyimpanan offline. */
fun panelSyncNotice(status: String): String? =
    status.takeIf { it.startsWith("Koneksi gagal") || it.startsWith("Data belum dapat") || it.startsWith("Belum dapat memuat") || it.contains("penyimpanan offline gagal") || it.contains("penyimpanan offline belum berhasil") }

fun copyPanelUrl(address: String, limit: Long, output: OutputStream, accept: String, checkCancelled: () -> Unit = {}, connect: (URL) -> HttpURLConnection = { it.openConnection() as HttpURLConnection }) {
    // Validasi alamat awal dan tiap alamat pengalihan.
    var target = panelMediaUrl(address) ?: throw IOException("Alamat file tidak valid")
    // A target that repeats within one download counts as a loop and fails.
    val visited = mutableSetOf<String>()
    // Allows the first request plus up to three redirects. A redirect on the fourth pass (it == 3)
    // throws.
    repeat(4) {
        checkCancelled()
        if (!visited.add(target)) throw IOException("Pengalihan alamat berulang")
        val connection = connect(URL(target))
        try {
            // Automatic redirects are off so that each hop goes through panelMediaUrl first.
            connection.connectTimeout = 10_000; connection.readTimeout = 15_000; connection.instanceFollowRedirects = false; connection.useCaches = false
            connection.setRequestProperty("Accept", accept); connection.setRequestProperty("Cache-Control", "no-cache")
            val code = connection.responseCode
            if (code in listOf(301, 302, 303, 307, 308)) {
                if (it == 3) throw IOException("Terlalu banyak pengalihan alamat")
                // The Location header is resolved against the current target, so relative
                // redirects work, and the result is checked again.
                target = panelMediaUrl(URL(URL(target), connection.getHeaderField("Location") ?: throw IOException("Pengalihan tanpa alamat")).toExternalForm()) ?: throw IOException("Alamat pengalihan tidak aman")
                return@repeat
            }
            if (code != 200) throw IOException("HTTP $code")
            val expected = connection.getHeaderField("Content-Length")?.toLongOrNull()
            // The header check only rejects early. The loop below still counts bytes, because the
            // header can be absent or wrong.
            if (expected != null && expected > limit) throw IOException("File melebihi batas ukuran")
            var read = 0L
            connection.inputStream.use { input ->
                val buffer = ByteArray(16 * 1024)
                // Bytes are written as they arrive. If an error comes later, output already holds
                // partial data.
                while (true) { checkCancelled(); val size = input.read(buffer); if (size < 0) break; read += size; if (read > limit) throw IOException("File melebihi batas ukuran"); output.write(buffer, 0, size) }
            }
            // The length check is skipped when Content-Encoding is set, because the bytes read may
            // then not match the header.
            if (expected != null && expected >= 0 && expected != read && connection.getHeaderField("Content-Encoding").isNullOrBlank()) throw IOException("Unduhan belum lengkap")
            checkCancelled()
            return
        } finally {
            // Runs on every exit: success, error, and the return@repeat that follows a redirect.
            connection.disconnect()
        }
    }
    throw IOException("Pengalihan gagal")
}
