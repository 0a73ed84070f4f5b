/*
 * Holds one ebook's display fields and its asset or remote source, plus a derived file key.
 */
package com.zaltemex.app

data class EbookItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val summary: String,
    val coverRes: Int,
    val assetPath: String,
    val coverUrl: String = "",
    val remoteUrl: String = "",
    val updatedAt: String = ""
) {
    /**
     * Recomputed on every read, passing id, assetPath, remoteUrl and updatedAt to panelFileKey.
     */
    val fileIdentity: String
        get() = panelFileKey(id.toString(), assetPath, remoteUrl, updatedAt)
}
