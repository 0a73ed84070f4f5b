/*
 * Builds the author profile screen from the PROFILE panel resource and passes a list-building
 * lambda to PanelScaffold. The lambda adds a placeholder message, or a header card with optional
 * photo and subtitle followed by labelled text sections. When the disclaimer is visible it also
 * adds the reference note. The lambda is remembered with profile, repository and showDisclaimer as
 * keys, so it is rebuilt only when one of them changes. Any section whose field is blank is left
 * out.
 */
package com.zaltemex.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/** Shown under the profile while the profile_info disclaimer is visible. */
const val REFERENCE_NOTE = "Profil ini disajikan sebagai informasi penyusun referensi, bukan rekomendasi layanan kesehatan."

@Composable
fun PanelProfileScreen(nav: NavHostController) {
    val showDisclaimer = showDisclaimer(DisclaimerKey.PROFILE)
    val repository = rememberPanelRepository(PanelResource.PROFILE)
    // This is null both while content is not loaded yet and when no row has key "1"; the branch
    // below tells these two cases apart.
    val profile = repository.content?.rows?.firstOrNull { it.key == "1" }
    val extra = remember<LazyListScope.() -> Unit>(profile, repository, showDisclaimer) {
        {
            if (profile == null) {
                // The empty-data message appears only after loading has finished with content
                // present, so nothing is shown during loading or when content is null.
                if (!repository.loading && repository.content != null) {
                    item {
                        Text(
                            "Data profil belum tersedia.",
                            color = textSoft,
                        )
                    }
                }
            } else {
                item {
                    Card(
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                    ) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(18.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The photo is shown only for a non-blank image_path, clipped to a 120
                            // dp circle above the name.
                            if (profile.text("image_path").isNotBlank()) {
                                PanelImage(
                                    path = profile.text("image_path"),
                                    contentDescription = "Foto penyusun",
                                    modifier = Modifier
                                        .size(120.dp)
                                        .clip(CircleShape),
                                    refreshVersion = repository.refreshVersion,
                                )
                            }
                            Text(
                                profile.text("name"),
                                fontWeight = FontWeight.Bold,
                                fontSize = 20.sp,
                                color = armyDark,
                            )
                            if (profile.text("subtitle").isNotBlank()) {
                                Text(
                                    profile.text("subtitle"),
                                    color = textSoft,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                    }
                }
                // Each pair maps a section heading to a row field, and the list order is the
                // on-screen order. A blank field drops its section, so an empty "experience"
                // leaves four sections if the others are filled.
                listOf(
                    "Tentang Penyusun" to "about",
                    "Latar Belakang / Kompetensi" to "competence",
                    "Pengalaman" to "experience",
                    "Bidang Keahlian" to "expertise",
                    "Kontak" to "contact",
                ).forEach { (label, key) ->
                    if (profile.text(key).isNotBlank()) {
                        // Field keys double as stable list item keys; they are distinct from each
                        // other and from "reference_note".
                        item(key = key) { PanelText(label, profile.text(key)) }
                    }
                }
            }
            // The note is added whether or not a profile row exists, always after every other
            // item.
            if (showDisclaimer) {
                item(key = "reference_note") {
                    Text(
                        REFERENCE_NOTE,
                        color = textSoft,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
    // The scaffold receives the fixed title, the repository and the extra items built above.
    PanelScaffold("Profil Penyusun", nav, repository, extra)
}
