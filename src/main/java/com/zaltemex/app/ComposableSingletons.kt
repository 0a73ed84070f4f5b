package com.zaltemex.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Cached composable lambdas for the main activity's academy screen: the lazy list scaffold,
// the loading status row, the material header card, the evaluation heading and the
// education disclaimer card. The list item lambdas used by the scaffold
// (lambda1724251627, lambda1632393396, lambda141824691, lambda1348744014,
// lambda1455654577, lambda231909744) are declared with the other members of this object.
public object ComposableSingletons {
  public object MainActivityKt {
    // Page body placed inside the scaffold padding.
    private val lambda746076096: @Composable (PaddingValues) -> Unit = { inner ->
      LazyColumn(
        modifier = Modifier.fillMaxSize().padding(inner),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
      ) {
        // Items render in call order, spaced 14dp apart inside 16dp content padding.
        item(content = lambda1724251627)
        item(content = lambda1632393396)
        item(content = lambda141824691)
        item(content = lambda1348744014)
        item(content = lambda1455654577)
        // The disclaimer card is added only when showDisclaimer("formula_caution") returns true,
        // so the list holds five or six items.
        if (showDisclaimer("formula_caution")) {
          item(content = lambda231909744)
        }
      }
    }

    // Repository status line with a spinner while loading.
    private val lambda1672149063: @Composable LazyItemScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f) gives the status text all width the spinner leaves, which pins the spinner to
        // the row's right end.
        Text(
          AcademyRepository.status,
          modifier = Modifier.weight(1f), color = armyMid, fontSize = 12.sp)
        // While loading is false the row shows only the status text, which still fills the full
        // width.
        if (AcademyRepository.loading) {
          CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            strokeWidth = 2.dp
          )
        }
      }
    }

    private val lambda1816830722: @Composable ColumnScope.() -> Unit = {
      Column(
        modifier = Modifier.padding(18.dp)
      ) {
        Text(
          "Pilih Materi",
          color = armyDark, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(6.dp))
        Text(
          "Materi Akademi Herbal dibagi per judul. Kuis berada di dalam materi masing-masing.",
          color = textSoft, fontSize = 13.sp, lineHeight = 20.sp)
      }
    }

    /**
     * Header card whose content is lambda1816830722, so the card's padding comes from that
     * column's 18dp.
     */
    private val lambda797879472: @Composable LazyItemScope.() -> Unit = {
      Card(
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = sageLight),
        content = lambda1816830722
      )
    }

    /**
     * The 4dp spacer adds to the list's 14dp item spacing, so this heading sits 18dp below the
     * item above it.
     */
    private val lambda373614869: @Composable LazyItemScope.() -> Unit = {
      Spacer(
        modifier = Modifier.height(4.dp)
      )
      Text(
        "Evaluasi",
        color = armyDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The card content has no padding of its own, so the text carries the 15dp inset.
     */
    private val lambda2119121724: @Composable ColumnScope.() -> Unit = {
      Text(
        "Materi ini bersifat pendidikan dan referensi. Informasi tidak digunakan untuk menetapkan diagnosis.",
        modifier = Modifier.padding(15.dp),
        color = textSoft, fontSize = 12.sp, lineHeight = 18.sp)
    }

    private val lambda953497042: @Composable LazyItemScope.() -> Unit = {
      Card(
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = creamLight),
        content = lambda2119121724
      )
    }
  }
}
