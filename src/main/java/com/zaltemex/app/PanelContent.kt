/*
 * Panel data of rows and tracks, both empty by default.
 */
package com.zaltemex.app

data class PanelContent(
    val rows: List<PanelRow> = emptyList(),
    val tracks: List<PanelTrack> = emptyList(),
)
