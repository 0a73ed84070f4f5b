package com.zaltemex.app

/** Satu baris data panel; kolom yang tidak ada dibaca sebagai teks kosong. */
data class PanelRow(val key: String, val fields: Map<String, String>) {
    fun text(name: String): String = fields[name].orEmpty()
}
