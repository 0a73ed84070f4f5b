/*
 * Draws the PanelRow at a given index of a lazy list as a PanelListCard and opens that row's
 * detail on click. The title comes from the resource's titleField and the image from image_path.
 * The subtitle field depends on which resource is shown.
 */
package com.zaltemex.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

internal class PanelCatalogItemContent(
    private val items: List<PanelRow>,
    private val resource: PanelResource,
    private val store: PanelRepository,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val row = items[index]
        // Any resource other than PRODUCTS and GLOSSARY shows only summary, with no fallback.
        PanelListCard(
            title = row.text(resource.titleField),
            subtitle = when (resource) {
                // A product with a blank subtitle shows its description instead.
                PanelResource.PRODUCTS -> row.text("subtitle").ifBlank { row.text("description") }
                // A glossary entry with a blank category shows its definition instead.
                PanelResource.GLOSSARY -> row.text("category").ifBlank { row.text("definition") }
                else -> row.text("summary")
            },
            image = row.text("image_path"),
            refreshVersion = store.refreshVersion,
            onClick = remember(nav, resource, row) { PanelCatalogDetailAction(nav, resource, row) },
        )
    }
}
