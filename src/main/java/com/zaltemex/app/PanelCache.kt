/*
 * Writes panel files through a synced, validated temporary, reads cached panel JSON back, and
 * trims the cache folder oldest-first to a byte budget.
 */
package com.zaltemex.app

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal fun writePanelFile(
    destination: File,
    write: (FileOutputStream) -> Unit,
    validate: (File) -> Boolean,
    checkCancelled: () -> Unit = {},
): File {
    val folder = destination.parentFile ?: throw IOException("Folder tidak tersedia")
    // A second isDirectory check accepts a folder created concurrently after mkdirs failed.
    if (!folder.isDirectory && !folder.mkdirs() && !folder.isDirectory) {
        throw IOException("Folder tidak tersedia")
    }
    // Creating the temporary beside the destination means the destination name appears only after
    // writing, syncing and validation succeed.
    val temporary = File.createTempFile("panel_", ".tmp", folder)
    try {
        FileOutputStream(temporary).use {
            write(it)
            it.flush()
            it.fd.sync()
        }
        checkCancelled()
        if (!validate(temporary)) throw IOException("File tidak valid")
        checkCancelled()
        if (!temporary.renameTo(destination)) throw IOException("Penyimpanan file gagal")
    } finally {
        // After a successful rename this finds nothing; on failure it removes the leftover
        // temporary.
        temporary.delete()
    }
    return destination
}

internal fun readPanelCache(file: File, resource: PanelResource): PanelContent? = try {
    // Cache files above 4 MiB are ignored
    if (file.isFile && file.length() <= PANEL_JSON_LIMIT) parsePanelContent(resource, file.readText())
    else null
} catch (_: Exception) {
    null
}

internal fun trimPanelCache(directory: File, keep: File, budget: Long) {
    val candidates = directory.listFiles()
        ?.filter { it.isFile && it.extension != "tmp" }
        ?: return
    var total = candidates.sumOf { it.length() }
    // Oldest files are removed first until the total fits the budget
    for (file in candidates.sortedBy { it.lastModified() }) {
        if (total <= budget) return
        // The kept file is skipped but still counted, so trimming can stop above the budget.
        if (file == keep) continue
        val size = file.length()
        if (file.delete()) total -= size
    }
}
