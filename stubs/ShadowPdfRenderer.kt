// A plain stand-in, for runs under Robolectric, of android.graphics.pdf.PdfRenderer (which does not run
// under Robolectric 4.18.1 sdk 35: NoSuchMethodError in PdfProcessor.create), handing on to PDFBox 3.0.5.
package com.zaltemex.stubs

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Backs PdfRenderer with a PDFBox document loaded from the descriptor, and each Page shadow
 * renders from its owner's document.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    lateinit var real: PdfRenderer
    private var input: ParcelFileDescriptor? = null
    internal var doc: PDDocument? = null

    @Implementation
    fun __constructor__(pfd: ParcelFileDescriptor) {
        input = pfd
        doc = Loader.loadPDF(FileInputStream(pfd.fileDescriptor).readBytes())
    }

    @Implementation
    fun getPageCount(): Int = open().numberOfPages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        // Unlike Android, which throws IllegalStateException while another page is still open,
        // this stub opens pages freely.
        require(index in 0 until open().numberOfPages) { "Invalid page index" }
        return ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real),
            ClassParameter.from(Int::class.javaPrimitiveType, index),
        )
    }

    @Implementation
    fun close() {
        doc?.close()
        doc = null
        input?.close()
        input = null
    }

    internal fun open() = checkNotNull(doc) { "Already closed" }
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var owner: ShadowPdfRenderer
    private var index = 0
    private var closed = false

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        owner = Shadow.extract(renderer)
        this.index = index
    }

    private fun box() = owner.open().getPage(index).mediaBox

    @Implementation
    fun getIndex() = index

    @Implementation
    fun getWidth() = box().width.toInt()

    @Implementation
    fun getHeight() = box().height.toInt()

    /**
     * Clip, transform and mode are ignored here, so the page always fills the whole bitmap,
     * whereas Android applies them.
     */
    @Implementation
    fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        check(!closed) { "Already closed" }
        val w = bitmap.width
        val h = bitmap.height
        val box = box()
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.background = Color.WHITE // PDFBox clears the page with it
        g.clearRect(0, 0, w, h)
        PDFRenderer(owner.open()).renderPageToGraphics(index, g, w / box.width, h / box.height)
        g.dispose()
        bitmap.setPixels(img.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h)
    }

    @Implementation
    fun close() {
        closed = true
    }
}
