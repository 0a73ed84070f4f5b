/*
 * Draws one page bitmap scaled to fit and, while a turn runs, lays the outgoing page over it as a
 * curl built by EbookCurlMesh, with a shadow band and a white back side. A turn starts in one of
 * two ways. If the caller passes a new pageIndex, it plays a fixed 620 ms animation. If a
 * horizontal drag finds a neighbouring bitmap, the drag distance drives progress directly and
 * release settles it to 0 or 1. Both paths share source, incoming, forward, bottomStart, progress
 * and turning, and report start and end through onTurningChanged.
 */
package com.zaltemex.app

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch

@Composable
fun EbookPageTurn(
    bitmap: Bitmap,
    pageIndex: Int,
    pageCount: Int,
    previousBitmap: Bitmap?,
    nextBitmap: Bitmap?,
    enabled: Boolean,
    onPageSelected: (Int) -> Unit,
    onTurningChanged: (Boolean) -> Unit,
) {
    // shown and shownIndex hold the settled page, which lags the parameters until an animated turn
    // finishes.
    var shown by remember { mutableStateOf(bitmap) }
    var shownIndex by remember { mutableStateOf(pageIndex) }
    // source is the page curling away and incoming the page revealed beneath it; both equal shown
    // when idle.
    var source by remember { mutableStateOf(bitmap) }
    var incoming by remember { mutableStateOf(bitmap) }
    var incomingIndex by remember { mutableStateOf(pageIndex) }
    var forward by remember { mutableStateOf(true) }
    // Chooses whether the curl starts from the lower half; parameter-driven turns always use true,
    // drags set it from the touch height.
    var bottomStart by remember { mutableStateOf(true) }
    var progress by remember { mutableStateOf(0f) }
    var turning by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Per-gesture drag state, reset in onDragStart and read across the later drag callbacks.
    var dragAllowed by remember { mutableStateOf(false) }
    var dragStarted by remember { mutableStateOf(false) }
    var accumulated by remember { mutableStateOf(0f) }
    var dragForward by remember { mutableStateOf(true) }
    // Starts at 1 and is coerced to at least 1, so progress = distance / width never divides by
    // zero.
    var width by remember { mutableStateOf(1f) }
    // The pointerInput block is keyed on Unit and never restarts, so it reads parameters through
    // these holders to see their latest values.
    val currentEnabled by rememberUpdatedState(enabled)
    val currentPageIndex by rememberUpdatedState(pageIndex)
    val currentPageCount by rememberUpdatedState(pageCount)
    val currentNextBitmap by rememberUpdatedState(nextBitmap)
    val currentPreviousBitmap by rememberUpdatedState(previousBitmap)
    val currentPageSelected by rememberUpdatedState(onPageSelected)
    val currentTurningChanged by rememberUpdatedState(onTurningChanged)

    // A 2x2 white bitmap stretched over the mesh to paint the back of the curled page, shaded by
    // backColors.
    val bitmapPaint = remember { Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }
    val paint = remember { Paint(Paint.ANTI_ALIAS_FLAG) }
    val mesh = remember { EbookCurlMesh() }
    val blank = remember {
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
    }

    // A new key cancels the running effect, and its finally still clears turning. When the index
    // already matches, only the bitmap is swapped with no animation; this happens after a drag has
    // set shownIndex first.
    LaunchedEffect(bitmap, pageIndex) {
        if (shownIndex == pageIndex) {
            shown = bitmap
            return@LaunchedEffect
        }
        source = shown
        incoming = bitmap
        incomingIndex = pageIndex
        // A jump such as 3 to 5 animates as a single forward turn.
        forward = pageIndex > shownIndex
        bottomStart = true
        progress = 0f
        turning = true
        currentTurningChanged(true)
        try {
            // If cancelled, shown and shownIndex keep the old page, so the next run curls away
            // from that page.
            animate(0f, 1f, animationSpec = tween(620)) { value, _ ->
                progress = value
            }
            shown = bitmap
            shownIndex = pageIndex
        } finally {
            turning = false
            currentTurningChanged(false)
        }
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragStart = { down ->
                        dragAllowed = currentEnabled && !turning && shownIndex == currentPageIndex
                        accumulated = 0f
                        dragStarted = false
                        dragForward = true
                        if (dragAllowed) bottomStart = down.y >= size.height / 2f
                        width = size.width.toFloat().coerceAtLeast(1f)
                    },
                    onDragEnd = {
                        if (!dragAllowed) return@detectHorizontalDragGestures
                        dragAllowed = false
                        val selected = shownIndex + if (dragForward) 1 else -1
                        if (dragStarted) {
                            // A release past 28% completes the turn. At progress 0.4 the target is
                            // 1 and the duration is 0.6 × 360 = 216 ms. At progress 0.1 the target
                            // is 0 and 36 ms is raised to 100 ms.
                            val reveal = progress >= 0.28f
                            scope.launch {
                                try {
                                    val target = if (reveal) 1f else 0f
                                    val duration = (abs(target - progress) * 360f).toInt().coerceAtLeast(100)
                                    animate(progress, target, animationSpec = tween(duration)) { value, _ ->
                                        progress = value
                                    }
                                    // shownIndex is updated before the callback. When the caller
                                    // then passes the same index, the LaunchedEffect finds it
                                    // matching and does not animate again.
                                    if (reveal) {
                                        shown = incoming
                                        shownIndex = selected
                                        currentPageSelected(selected)
                                    }
                                } finally {
                                    turning = false
                                    currentTurningChanged(false)
                                }
                            }
                        } else if (abs(accumulated) >= width * 0.12f && selected in 0 until currentPageCount) {
                            // No neighbouring bitmap to animate: a long enough swipe selects the page directly.
                            currentPageSelected(selected)
                        }
                    },
                    onDragCancel = {
                        dragAllowed = false
                        if (!dragStarted) return@detectHorizontalDragGestures
                        scope.launch {
                            try {
                                // An interrupted drag springs back to the current page over 180 ms
                                // without selecting anything.
                                animate(progress, 0f, animationSpec = tween(180)) { value, _ -> progress = value }
                            } finally {
                                turning = false
                                currentTurningChanged(false)
                            }
                        }
                    },
                ) { change, delta ->
                    if (!dragAllowed) return@detectHorizontalDragGestures
                    change.consume()
                    accumulated += delta

                    // Until a turn starts, the direction is recomputed from the sign of the
                    // running total, with leftward (negative) meaning forward. Without a
                    // neighbouring bitmap nothing starts and later deltas keep trying.
                    if (!dragStarted && accumulated != 0f) {
                        dragForward = accumulated < 0f
                        val nextForTurn = if (dragForward) currentNextBitmap else currentPreviousBitmap
                        if (nextForTurn != null) {
                            source = shown
                            incoming = nextForTurn
                            incomingIndex = shownIndex + if (dragForward) 1 else -1
                            forward = dragForward
                            progress = 0f
                            dragStarted = true
                            turning = true
                            currentTurningChanged(true)
                        }
                    }

                    if (dragStarted) {
                        val distance = if (dragForward) -accumulated else accumulated
                        // Progress is the share of the width dragged, for example 300 px of 1000
                        // gives 0.3. It is capped at 0.98, so a drag never reaches the fully
                        // turned state; only the release animation does.
                        progress = (distance / width).coerceIn(0f, 0.98f)
                    }
                }
            }
            .semantics {
                // Announces the 1-based page number, using the incoming page while a turn runs.
                contentDescription = "Halaman ${(if (turning) incomingIndex else shownIndex) + 1}"
            },
    ) {
        // During a turn the page underneath is the incoming one, so it shows wherever the curl has
        // lifted away.
        val targetBitmap = if (turning) incoming else shown
        // Fit-inside scale: the smaller ratio keeps the whole page visible, centred with empty
        // margins on the other axis.
        val baseScale = min(
            size.width / targetBitmap.width,
            size.height / targetBitmap.height,
        )
        val baseWidth = targetBitmap.width * baseScale
        val baseHeight = targetBitmap.height * baseScale
        drawContext.canvas.nativeCanvas.drawBitmap(
            targetBitmap,
            null,
            RectF(
                (size.width - baseWidth) / 2f,
                (size.height - baseHeight) / 2f,
                (size.width + baseWidth) / 2f,
                (size.height + baseHeight) / 2f,
            ),
            bitmapPaint,
        )
        if (!turning) return@Canvas

        // The source is scaled the same way. The mesh is computed in these page-local coordinates
        // and the canvas is translated to the centred offset.
        val scale = min(
            this.size.width / source.width,
            this.size.height / source.height,
        )
        val rendered = RectF(
            0f,
            0f,
            source.width * scale,
            source.height * scale,
        )
        val offsetX = (this.size.width - rendered.width()) / 2f
        val offsetY = (this.size.height - rendered.height()) / 2f
        mesh.update(rendered.width(), rendered.height(), progress, forward, bottomStart)
        val canvas = drawContext.canvas.nativeCanvas
        val checkpoint = canvas.save()
        canvas.translate(offsetX, offsetY)
        // The clip reaches 4% above and below the page so the curl can lift past the top and
        // bottom edges, but it stays cut at the left and right edges.
        val topClipMargin = rendered.height() * 0.04f
        canvas.clipRect(0f, -topClipMargin, rendered.width(), rendered.height() * 1.04f)

        // At 0 the flat source is drawn. At 1 or more nothing is drawn, leaving only the incoming
        // page.
        if (progress <= 0f) {
            canvas.drawBitmap(source, null, rendered, bitmapPaint)
        } else if (progress < 1f) {
            // A band fading from transparent to translucent black and back along the mesh's shadow
            // line. It is drawn over the whole page before the meshes, so the curl covers most of
            // it.
            paint.shader = LinearGradient(
                mesh.shadowStartX,
                mesh.shadowStartY,
                mesh.shadowEndX,
                mesh.shadowEndY,
                intArrayOf(Color.TRANSPARENT, 0x33000000, Color.TRANSPARENT),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP,
            )
            canvas.drawRect(0f, 0f, rendered.width(), rendered.height(), paint)
            // The front and the blank back share the same vertices; the back is drawn second, so
            // it lies over the front where they overlap.
            canvas.drawBitmapMesh(source, EbookCurlMesh.COLUMNS, EbookCurlMesh.ROWS, mesh.vertices, 0, mesh.frontColors, 0, bitmapPaint)
            canvas.drawBitmapMesh(blank, EbookCurlMesh.COLUMNS, EbookCurlMesh.ROWS, mesh.vertices, 0, mesh.backColors, 0, bitmapPaint)
        }
        // Restores the translation and clip so later drawing is unaffected.
        canvas.restoreToCount(checkpoint)
    }
}
