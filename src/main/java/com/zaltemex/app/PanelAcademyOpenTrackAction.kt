/*
 * Click action that opens one track's route: a track with id 4 opens panel_academy_track/4.
 */
package com.zaltemex.app

import androidx.navigation.NavHostController

internal class PanelAcademyOpenTrackAction(
    private val nav: NavHostController,
    private val track: PanelTrack,
) : () -> Unit {
    override operator fun invoke() {
        nav.navigate("panel_academy_track/${track.id}")
    }
}
