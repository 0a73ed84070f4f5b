/*
 * Click action that opens the detail route for one row of a resource.
 */
package com.zaltemex.app

import androidx.navigation.NavHostController

internal class PanelCatalogDetailAction(
    private val nav: NavHostController,
    private val resource: PanelResource,
    private val row: PanelRow,
) : () -> Unit {
    override operator fun invoke() {
        // The route takes the resource's api value, then the row's key, as two path segments.
        nav.navigate("panel_detail/${resource.api}/${row.key}")
    }
}
