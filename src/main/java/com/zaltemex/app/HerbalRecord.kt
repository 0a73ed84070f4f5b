/*
 * Holds one Herbal entry; text returns an empty string for missing keys.
 */
package com.zaltemex.app

data class HerbalRecord(val id: Long, val fields: Map<String, String>) {
    fun text(key: String): String = fields[key].orEmpty()
}
