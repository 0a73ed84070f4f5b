/*
 * Click action that navigates to the route for one lesson within its track.
 */
package com.zaltemex.app

import androidx.navigation.NavHostController

internal class PanelAcademyLessonAction(
    private val nav: NavHostController,
    private val track: PanelTrack,
    private val lesson: PanelLesson,
) : () -> Unit {
    override operator fun invoke() {
        // A track id of 4 and a lesson id of 9 give panel_academy_lesson/4/9.
        nav.navigate("panel_academy_lesson/${track.id}/${lesson.id}")
    }
}
