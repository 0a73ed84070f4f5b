/*
 * Builds the screens fed by the admin panel. Each screen gets a repository from
 * rememberPanelRepository for its resource and reads rows or tracks from its content. It hands its
 * items to PanelScaffold, which adds a refresh button, a progress bar and a sync notice around
 * them, while lookupItems turns an index-based list into keyed lazy items. Images go through
 * panelImage, which caches downloads under cacheDir per path and refreshVersion. The academy track
 * route keeps quiz answers in a map keyed by question id and compares the current questions with a
 * copy taken at the first answer before showing QuizBlock.
 */
package com.zaltemex.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows a panel image from the file cache, fetching it for each refreshVersion; a failed image shows nothing. */
@Composable
fun PanelImage(path: String, contentDescription: String?, modifier: Modifier = Modifier, refreshVersion: Long = 0L) {
    val context = LocalContext.current.applicationContext
    val bitmap by produceState<Bitmap?>(null, path, refreshVersion) {
        // Errors and null results keep the earlier value, so a failed refetch after a refresh
        // leaves the previous image in place.
        value = withContext(Dispatchers.IO) { runCatching { panelImage(context, path, refreshVersion) }.getOrNull() } ?: value
    }
    // While there is no bitmap, nothing is drawn, not even a placeholder.
    bitmap?.let { Image(it.asImageBitmap(), contentDescription, modifier, contentScale = ContentScale.Crop) }
}

private fun panelImage(context: Context, path: String, refreshVersion: Long): Bitmap? {
    val folder = File(context.cacheDir, "panel_images")
    // The file name is built from both the path and the refreshVersion, so a new version looks for
    // a different file and downloads again.
    val file = File(folder, panelFileKey(path, refreshVersion.toString()))
    if (!file.isFile) {
        // Bounds-only decoding reads the image header for its size without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        writePanelFile(file, { copyPanelUrl(path, PANEL_IMAGE_LIMIT.toLong(), it, "image/*") }, {
            BitmapFactory.decodeFile(it.path, bounds)
            bounds.outWidth > 0 && bounds.outHeight > 0
        })
        // Trimming runs only after a new file was written, within a budget of eight single-image
        // limits.
        trimPanelCache(folder, file, 8L * PANEL_IMAGE_LIMIT)
    }
    // A full decode runs every time. It can still return null, which PanelImage treats like a
    // failure.
    return BitmapFactory.decodeFile(file.path)
}

@Composable
fun PanelListCard(title: String, subtitle: String, image: String, refreshVersion: Long, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a blank image path, both the picture and its spacer are left out, so the text
            // starts at the card edge.
            if (image.isNotBlank()) {
                PanelImage(image, null, Modifier.size(64.dp).clip(RoundedCornerShape(14.dp)), refreshVersion)
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, color = armyDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                // A blank subtitle is omitted, and a long one is cut at two lines.
                if (subtitle.isNotBlank()) Text(subtitle, color = textSoft, fontSize = 13.sp, maxLines = 2)
            }
            Icon(Icons.Default.ChevronRight, contentDescription = null, tint = armyMid)
        }
    }
}

@Composable
fun PanelScaffold(title: String, nav: NavHostController, repository: PanelRepository, extra: LazyListScope.() -> Unit) =
    PanelScaffold(nav, repository, { HeaderText(title) }, ComposableSingletonsPanelScreensKt.backIcon, extra)

/** A panel screen: refresh icon, progress while loading, the sync notice of a failed load, then its items. */
@Composable
internal fun PanelScaffold(
    nav: NavHostController,
    repository: PanelRepository,
    title: @Composable () -> Unit,
    back: @Composable () -> Unit,
    extra: LazyListScope.() -> Unit,
) {
    val context = LocalContext.current.applicationContext
    // Loads started by the refresh button belong to this composition and are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    HerbalisScreen(
        nav, title, back,
        { IconButton(onClick = { scope.launch { repository.load(context) } }, content = ComposableSingletonsPanelScreensKt.refreshIcon) },
    ) { inner ->
        HerbalisList(inner) {
            // The list runs in this order: the progress bar, then the notice, then the screen's
            // items.
            if (repository.loading) item { LinearProgressIndicator(Modifier.fillMaxWidth(), color = army) }
            // The notice is shown only when panelSyncNotice returns text for the current status.
            panelSyncNotice(repository.status)?.let { notice -> item { Text(notice, color = armyMid, fontSize = 12.sp) } }
            extra()
        }
    }
}

/** One item per index, keyed and typed through the list's lookups. */
internal fun LazyListScope.lookupItems(
    count: Int,
    keyAt: (Int) -> Any?,
    typeAt: (Int) -> Any?,
    content: @Composable LazyItemScope.(Int) -> Unit,
) {
    // Keys and content types are computed while the list is built. LazyColumn rejects two items
    // with the same key, so keyAt must give distinct values.
    for (index in 0 until count) item(keyAt(index), typeAt(index)) { content(index) }
}

/**
 * Maps panel field names to Indonesian labels. Any name not listed falls back to its own spelling,
 * so harvest_time becomes Harvest time.
 */
private val fieldLabels = mapOf(
    "local_name" to "Nama lokal",
    "latin_name" to "Nama Latin",
    "used_part" to "Bagian yang digunakan",
    "nature" to "Sifat",
    "taste" to "Rasa",
    "description" to "Deskripsi",
    "name" to "Nama Produk",
    "subtitle" to "Subjudul",
    "composition" to "Komposisi",
    "usage" to "Aturan Pakai",
    "term" to "Istilah",
    "category" to "Kategori",
    "definition" to "Definisi",
)

/** The record's filled fields, one card each; ids, flags and media paths are left out. */
internal fun LazyListScope.fieldItems(fields: Map<String, String>) {
    // Example: {id=3, latin_name=Curcuma, image_path=a.jpg, taste=} keeps only latin_name. Blank
    // values and the excluded names drop out, and the rest stay in the map's order.
    val shown = fields.filter { (name, value) -> value.isNotBlank() && name != "id" && name != "is_active" && !name.endsWith("_path") }.toList()
    // The field name serves as the key, and it is unique within one map.
    lookupItems(shown.size, ItemKeyAt({ (it as Pair<*, *>).first!! }, shown), ItemContentTypeAt(NullItemKey, shown)) { index ->
        val (name, value) = shown[index]
        PanelText(fieldLabels[name] ?: name.replace('_', ' ').replaceFirstChar(Char::uppercase), value)
    }
}

/** A catalog of panel rows (each opens panel_detail), the empty text when it has none, then the static items. */
@Composable
internal fun PanelCatalogScreen(
    nav: NavHostController,
    resource: PanelResource,
    title: String,
    empty: @Composable LazyItemScope.() -> Unit = ComposableSingletonsPanelScreensKt.emptyDataText,
    extra: LazyListScope.() -> Unit,
) {
    val repository = rememberPanelRepository(resource)
    val rows = repository.content?.rows.orEmpty()
    PanelScaffold(title, nav, repository) {
        // The item content is built once per list pass and shared by every row's item.
        val content = PanelCatalogItemContent(rows, resource, repository, nav)
        lookupItems(rows.size, PanelCatalogKeyLookup(PanelCatalogNoKey, rows), PanelCatalogContentTypeLookup(PanelCatalogNoKey, rows)) { content(this, it) }
        // The empty text waits for loading to end, so it does not flash before the first rows
        // arrive.
        if (rows.isEmpty() && !repository.loading) item(content = empty)
        extra()
    }
}

/** A page of PAGES by page_key, followed by the screen's own static cards. */
@Composable
internal fun PanelPageScreen(nav: NavHostController, pageKey: String, title: @Composable () -> Unit, static: LazyListScope.() -> Unit) {
    val repository = rememberPanelRepository(PanelResource.PAGES)
    // Takes the first row whose key equals pageKey. It is null while content is missing or when no
    // row matches.
    val page = repository.content?.rows?.firstOrNull { it.key == pageKey }
    PanelScaffold(nav, repository, { HerbalisHeaderTitle(title) }, ComposableSingletonsMainActivityKt.backIcon) {
        if (page != null) item { PanelText(page.text("title"), page.text("content")) }
        else if (!repository.loading) item(content = ComposableSingletonsPanelScreensKt.pageUnavailableText)
        static()
    }
}

/** Questions with options A–D, one answer each; the score and the retry button once all are answered. */
@Composable
internal fun QuizBlock(questions: List<PanelQuestion>, answers: SnapshotStateMap<Long, Int>, retryLabel: @Composable RowScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        questions.forEachIndexed { number, question ->
            val chosen = answers[question.id]
            Text("${number + 1}. ${question.question}", color = armyDark, fontWeight = FontWeight.Bold)
            if (question.image.isNotBlank()) PanelImage(question.image, null, Modifier.fillMaxWidth().height(160.dp))
            question.options.forEachIndexed { index, option ->
                OutlinedButton(onClick = { answers[question.id] = index }, Modifier.fillMaxWidth(), enabled = chosen == null) {
                    // The letter comes from the option's position, so each question can carry at
                    // most four options.
                    Text("${"ABCD"[index]}. $option", Modifier.weight(1f))
                }
            }
            if (chosen != null) {
                val right = chosen == question.correct
                // Example: chosen 2 with correct 0 reads "Jawaban C kurang tepat; jawaban benar
                // A".
                Text(
                    if (right) "Jawaban ${"ABCD"[chosen]} benar" else "Jawaban ${"ABCD"[chosen]} kurang tepat; jawaban benar ${"ABCD"[question.correct]}",
                    color = if (right) army else Color(0xFF9A3B2E),
                    fontSize = 13.sp,
                )
                if (question.explanation.isNotBlank()) Text(question.explanation, color = textSoft, fontSize = 13.sp)
            }
        }
        // The score and retry button appear only when every question has an entry in answers. An
        // empty question list never shows them.
        if (questions.isNotEmpty() && questions.all { it.id in answers }) {
            // Example: three questions with two right answers show "Skor: 2 / 3".
            Text("Skor: ${questions.count { answers[it.id] == it.correct }} / ${questions.size}", color = armyDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Button(onClick = { answers.clear() }, content = retryLabel)
        }
    }
}

internal fun NavGraphBuilder.panelRoutes(nav: NavHostController) = with(ComposableSingletonsPanelScreensKt) {
    composable("panel_detail/{api}/{key}") { entry ->
        val resource = PanelResource.entries.first { it.api == entry.arguments?.getString("api") }
        val repository = rememberPanelRepository(resource)
        // The row is matched by key against the loaded rows. It is null while loading or when the
        // row is gone.
        val row = repository.content?.rows?.firstOrNull { it.key == entry.arguments?.getString("key") }
        // The resource's title field names the screen, for example local_name for HERBAL.
        PanelScaffold(row?.text(resource.titleField).orEmpty(), nav, repository) {
            if (row == null) item(content = dataUnavailableText) else {
                if (row.text("image_path").isNotBlank()) item {
                    // repository.refreshVersion makes a refresh fetch the image again instead of
                    // reusing the cached file.
                    PanelImage(row.text("image_path"), row.text(resource.titleField), Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(20.dp)), repository.refreshVersion)
                }
                // fieldItems leaves out fields ending in _path, so the image path is not repeated
                // as a text card.
                fieldItems(row.fields)
            }
        }
    }
    composable("panel_academy") {
        val repository = rememberPanelRepository(PanelResource.ACADEMY)
        val tracks = repository.content?.tracks.orEmpty()
        PanelScaffold("Jalur Akademi", nav, repository) {
            val content = PanelAcademyItemContent(tracks, repository, nav)
            lookupItems(tracks.size, PanelAcademyKeyLookup(PanelAcademyNoKey, tracks), PanelAcademyContentTypeLookup(PanelAcademyNoKey, tracks)) { content(this, it) }
            if (tracks.isEmpty() && !repository.loading) item(content = emptyAcademyText)
        }
    }
    composable("panel_academy_track/{id}") { entry ->
        val repository = rememberPanelRepository(PanelResource.ACADEMY)
        // The track is found by comparing its id, as text, with the route argument.
        val track = repository.content?.tracks?.firstOrNull { it.id.toString() == entry.arguments?.getString("id") }
        val answers = remember { mutableStateMapOf<Long, Int>() }
        // The questions as they stood at the first answer; a refresh that changes them leaves this copy behind.
        val opened = remember(answers.isEmpty()) { track?.questions }
        PanelScaffold(track?.title.orEmpty(), nav, repository) {
            if (track == null) {
                item(content = trackUnavailableText)
                // Returning from the builder early skips the lessons and the quiz.
                return@PanelScaffold
            }
            val content = PanelAcademyTrackItemContent(track.lessons, repository, nav, track)
            lookupItems(track.lessons.size, PanelAcademyTrackKeyLookup(PanelAcademyTrackNoKey, track.lessons), PanelAcademyTrackContentTypeLookup(PanelAcademyTrackNoKey, track.lessons)) { content(this, it) }
            if (track.lessons.isEmpty()) item(content = emptyMaterialText)
            item { HerbalSectionTitle("Kuis") }
            when {
                track.questions.isEmpty() -> item(content = emptyQuizText)
                // Answers given to an older question list are not scored against the new one. The
                // learner is offered a restart instead.
                answers.isNotEmpty() && opened != track.questions -> {
                    item(content = quizChangedText)
                    // Clearing the answers empties the map, which also takes a fresh copy of the
                    // questions.
                    item { Button(onClick = { answers.clear() }, content = retryQuizLabel) }
                }
                else -> item { QuizBlock(track.questions, answers, retryQuizLabel) }
            }
        }
    }
    composable("panel_academy_lesson/{trackId}/{lessonId}") { entry ->
        val repository = rememberPanelRepository(PanelResource.ACADEMY)
        // The lesson lookup goes through its track first, so the same lesson id under another
        // track does not match.
        val lesson = repository.content?.tracks?.firstOrNull { it.id.toString() == entry.arguments?.getString("trackId") }
            ?.lessons?.firstOrNull { it.id.toString() == entry.arguments?.getString("lessonId") }
        PanelScaffold(lesson?.title.orEmpty(), nav, repository) {
            if (lesson == null) item(content = materialUnavailableText) else {
                if (lesson.image.isNotBlank()) item { PanelImage(lesson.image, lesson.title, Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(20.dp)), repository.refreshVersion) }
                item { LessonBody(lesson.summary, lesson.content, lesson.keyPoints) }
                // The source card appears only when the lesson names a source.
                if (lesson.source.isNotBlank()) item { PanelText("Sumber", lesson.source) }
            }
        }
    }
    // The e-book routes join this same navigation graph.
    ebookRoutes(nav)
}

/** A lesson's summary, content and key points. */
@Composable
internal fun LessonBody(summary: String, content: String, keyPoints: List<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A blank summary is skipped, while the content is always shown, even when it is blank.
        if (summary.isNotBlank()) Text(summary, color = textSoft, fontSize = 13.sp)
        Text(content, color = textDark, fontSize = 14.sp, lineHeight = 21.sp)
        keyPoints.forEach { Text("• $it", color = armyMid, fontSize = 13.sp) }
    }
}
