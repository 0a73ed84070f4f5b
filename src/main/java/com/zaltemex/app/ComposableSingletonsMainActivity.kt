package com.zaltemex.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Reusable composable fragments of MainActivity.kt.
internal object ComposableSingletonsMainActivityKt {
  // The whole app wrapped in the army/ivory light color scheme.
  @Composable
  private fun ThemedApp() {
    // Setting surface to White keeps surfaces distinct from the Ivory background.
    MaterialTheme(
      colorScheme = lightColorScheme(
        primary = ArmyDark,
        secondary = ArmyMid,
        background = Ivory,
        surface = Color.White
      )
    ) {
      ZalteMexApp()
    }
  }

  @Composable
  private fun TitleText() {
    Text(
      text = "Ramuan Tradisional",
      color = ArmyDark,
      fontWeight = FontWeight.Bold
    )
  }

  @Composable
  private fun TitleBar() {
    HerbalisHeaderTitle {
      TitleText()
    }
  }

  @Composable
  private fun BackIconDefault() {
    // The ArmyDark tint overrides the surrounding content color, unlike BackIconPlain, which
    // follows its container.
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Kembali",
      tint = ArmyDark
    )
  }

  // Content of the sample recipe card: image, title lines and a chevron.
  @Composable
  private fun RecipeCardContent(scope: ColumnScope) {
    Row(
      modifier = Modifier
        .padding(12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // The fixed 96dp size keeps every card the same height whatever the drawable's own
      // dimensions are.
      Image(
        painter = painterResource(R.drawable.sakit_maag),
        contentDescription = "Contoh Ramuan Kunyit",
        modifier = Modifier
          .size(96.dp)
          .clip(RoundedCornerShape(18.dp))
      )
      Spacer(modifier = Modifier.width(14.dp))
      // Weight takes whatever width is left after the fixed pieces, so long text wraps instead of
      // pushing the chevron off the row. With 12dp padding on each side, the 96dp image, the 14dp
      // spacer and the 24dp default icon size, a 360dp row leaves 202dp for the text.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = "Contoh Ramuan Kunyit",
          color = ArmyDark,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
          text = "Contoh pencatatan ramuan tradisional",
          color = TextSoft,
          fontSize = 13.sp
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
          text = "Kunyit • Rimpang • Referensi edukatif",
          color = ArmyMid,
          fontSize = 12.sp
        )
      }
      // The chevron is decorative, so a null description keeps screen readers from announcing it.
      Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        tint = ArmyMid
      )
    }
  }

  @Composable
  private fun HerbalText() {
    Text(
      text = "Herbal",
      color = ArmyDark
    )
  }

  @Composable
  private fun HerbalTitle() {
    HerbalisHeaderTitle {
      HerbalText()
    }
  }

  // Back icon using the default content tint.
  @Composable
  private fun BackIconPlain() {
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Kembali"
    )
  }
}
