package com.zaltemex.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each lambda is stored once in this object, so every caller gets the same instance on every
 * recomposition.
 */
private object ComposableSingletonsMainActivityKt {



  val `lambda-1` : @Composable RowScope.() -> Unit = { Text(text = "Lihat template detail") }



  val `lambda-2` : @Composable LazyItemScope.() -> Unit = {
    Card(
      colors = CardDefaults.cardColors(Color.White),
      shape = RoundedCornerShape(22.dp),
      content = `lambda-3`
    )
  }



  /**
   * This takes ColumnScope because Card lays out its content in a column.
   */
  val `lambda-3` : @Composable ColumnScope.() -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().padding(18.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Box(
        modifier = Modifier.size(82.dp).clip(CircleShape).background(sage),
        contentAlignment = Alignment.Center
      ) {
        Icon(
          imageVector = Icons.Outlined.Person,
          contentDescription = null,
          tint = armyDark,
          modifier = Modifier.size(48.dp)
        )
      }
      Spacer(Modifier.height(12.dp))
      Text(
        text = "Nama Penyusun / Praktisi",
        color = armyDark,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
      )

      Text(
        text = "Profil penyusun referensi",
        color = textSoft,
        fontSize = 12.sp
      )
    }
  }



  val `lambda-4` : @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Tentang Penyusun", text = "Belum diisi")
  }


  val `lambda-5` : @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Latar Belakang / Kompetensi", text = "Belum diisi")
  }


  val `lambda-6` : @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Pengalaman", text = "Belum diisi")
  }


  val `lambda-7` : @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Bidang Keahlian", text = "Belum diisi")
  }


  val `lambda-8` : @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Kontak", text = "Belum diisi")
  }
}
