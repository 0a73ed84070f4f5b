/*
 * Builds a click callback that navigates to the herbal_detail route for this record's id.
 */
package com.zaltemex.app

import androidx.navigation.NavHostController

internal fun openHerbalDetail(nav: NavHostController, herb: HerbalRecord): () -> Unit = { nav.navigate("herbal_detail/${herb.id}") }
