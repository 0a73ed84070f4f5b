package com.zaltemex.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Holds composable lambdas used by the main activity: the information card, the about and privacy rows, and the version rows.
// The colours used here (armyDark, textSoft, creamLight, armyMid) are defined elsewhere in the package.
internal object ComposableSingletonsMainActivityKt {
  /**
   * Kept in a val so every composition gets the same lambda instance. Only infoCard uses it.
   */
  private val cardContent: @Composable ColumnScope.() -> Unit = @Composable {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
      Text("Catatan Informasi", color = armyDark, fontWeight = FontWeight.Bold)
      Spacer(Modifier.height(6.dp))
      Text(
              "Herbalis disiapkan sebagai media informasi dan referensi. Konten tidak digunakan untuk menetapkan diagnosis dan tidak menggantikan pemeriksaan atau pelayanan tenaga kesehatan.",
              color = textSoft,
              fontSize = 13.sp,
      )
    }
  }

  /**
   * The LazyItemScope receiver lets this be passed as a lazy list item. The scope itself is not
   * used.
   */
  internal val infoCard: @Composable LazyItemScope.() -> Unit =
          @Composable
          {
            // The Card passes a ColumnScope receiver to its content, which is why cardContent is
            // typed as a ColumnScope extension.
            Card(colors = CardDefaults.cardColors(containerColor = creamLight), shape = RoundedCornerShape(18.dp), content = cardContent)
          }

  internal val aboutTitle: @Composable () -> Unit =
          @Composable
          {
            Text("Tentang Herbalis")
          }

  internal val aboutSubtitle: @Composable () -> Unit =
          @Composable
          {
            Text("Arah aplikasi dan prinsip informasi")
          }

  internal val aboutIcon: @Composable () -> Unit =
          @Composable
          {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and the title text carries the meaning.
            Icon(Icons.Filled.Info, null, tint = armyMid)
          }

  internal val aboutArrow: @Composable () -> Unit =
          @Composable
          {
            Icon(Icons.Filled.ChevronRight, null, tint = armyMid)
          }

  internal val privacyTitle: @Composable () -> Unit =
          @Composable
          {
            Text("Kebijakan Privasi")
          }

  internal val privacySubtitle: @Composable () -> Unit =
          @Composable
          {
            Text("Versi lokal sementara sebelum halaman web final")
          }

  internal val privacyIcon: @Composable () -> Unit =
          @Composable
          {
            Icon(Icons.Filled.PrivacyTip, null, tint = armyMid)
          }

  internal val privacyArrow: @Composable () -> Unit =
          @Composable
          {
            // This is the same as aboutArrow but kept as a separate value.
            Icon(Icons.Filled.ChevronRight, null, tint = armyMid)
          }

  internal val versionTitle: @Composable () -> Unit =
          @Composable
          {
            Text("Versi Aplikasi")
          }

  internal val versionValue: @Composable () -> Unit =
          @Composable
          {
            // The version is a fixed literal, not read from the package, so it has to be edited by
            // hand to match each release.
            Text("Herbalis 2.4.0")
          }

  internal val versionIcon: @Composable () -> Unit =
          @Composable
          {
            Icon(Icons.Filled.Info, null, tint = armyMid)
          }
}
