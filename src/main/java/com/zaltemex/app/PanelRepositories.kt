/*
 * Holds one shared PanelRepository per PanelResource, all created together; get always finds one.
 */
package com.zaltemex.app

object PanelRepositories {
    private val stores = PanelResource.entries.associateWith { PanelRepository(it) }

    fun get(resource: PanelResource): PanelRepository =
        stores.getValue(resource)
}
