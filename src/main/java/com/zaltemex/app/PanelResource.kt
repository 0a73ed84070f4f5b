package com.zaltemex.app

/** Resource Panel Admin: nama API, alamatnya, dan kolom yang wajib terisi sebagai judul. */
enum class PanelResource(val api: String, val titleField: String) {
    HERBAL("herbal", "local_name"),
    PRODUCTS("products", "name"),
    GLOSSARY("glossary", "term"),
    PROFILE("profile", "name"),
    PAGES("pages", "title"),
    DISCLAIMERS("disclaimers", "title"),
    EBOOKS("ebooks", "title"),
    ACADEMY("academy", "title");

    val url: String get() = "https://panel.example/api/index.php?resource=$api"
}
