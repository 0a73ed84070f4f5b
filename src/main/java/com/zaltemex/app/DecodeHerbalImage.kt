/*
 * Decodes image bytes read with a 5 MiB limit, downsampling by a power of two so neither side
 * exceeds 1024 px; any exception, including unreadable bounds, yields null.
 */
package com.zaltemex.app

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal fun decodeHerbalImage(address: String): Bitmap? {
    return try {
        val bytes = readPanelUrl(address, PANEL_IMAGE_LIMIT, "image/*")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // The bounds-only pass decodes no pixels; zero sizes mean the data is not an image.
        require(bounds.outWidth > 0 && bounds.outHeight > 0)
        // Halve the sample size until both sides fit within 1024 px.
        var sample = 1
        while (bounds.outWidth / sample > 1024 || bounds.outHeight / sample > 1024) sample *= 2
        // A 3000×2000 image gets sample 4 and decodes at 750×500.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    } catch (_: Exception) {
        null
    }
}
