/*
 * Provides shared Compose building blocks for the screens. HerbalisScreen puts a top row with a
 * back button, a title and actions above a body that receives the scaffold padding. HerbalisList
 * lays a spaced lazy column inside that padding, so screens nest one inside the other. The text
 * cards, headings and home header pieces are fixed layouts over the palette values, and several of
 * the cards delegate to HerbalTextCard. HerbalImage decodes a picture off the main thread and
 * shows a placeholder box until it is ready.
 */
package com.zaltemex.app

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A screen with a back button, a title, optional actions and a body inside the scaffold padding. */
@Composable
internal fun HerbalisScreen(
    nav: NavHostController,
    title: @Composable () -> Unit,
    back: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    body: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // navigateUp returns to the previous destination. When there is none, it returns
                // false and the screen stays.
                IconButton(onClick = { nav.navigateUp() }, content = back)
                // The weight takes the leftover width, which pushes the actions to the right end.
                Box(Modifier.weight(1f)) { title() }
                actions()
            }
        },
        containerColor = ivory,
        content = body,
    )
}

@Composable
internal fun HerbalisList(inner: PaddingValues, content: LazyListScope.() -> Unit) {
    // The scaffold padding goes on the modifier, outside the scroll area, while the 16dp content
    // padding scrolls with the items. Items are spaced 14dp apart.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(inner),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = content,
    )
}

@Composable
fun HerbalisHeaderTitle(title: @Composable () -> Unit) {
    // Sets titleLarge as the ambient text style, so any Text in the title inherits its size unless
    // it sets its own.
    ProvideTextStyle(MaterialTheme.typography.titleLarge, title)
}

@Composable
internal fun HeaderText(text: String) {
    // Colour and weight are set on top of the inherited titleLarge size.
    HerbalisHeaderTitle { Text(text, color = armyDark, fontWeight = FontWeight.Bold) }
}

@Composable
fun HerbalSectionTitle(text: String) {
    Text(text, color = armyDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun HerbalTextCard(title: String, body: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Text(title, color = armyDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The line height is 1.5 times the font size.
            Text(body, color = textDark, fontSize = 14.sp, lineHeight = 21.sp)
        }
    }
}

@Composable
fun RecipeBulletCard(title: String, items: List<String>) {
    // Example: ["a", "b"] becomes two lines, "• a" and "• b". An empty list gives an empty body.
    HerbalTextCard(title, items.joinToString("\n") { "• $it" })
}

/**
 * GlossaryCard, TemplateSection and PanelText only forward to HerbalTextCard, so the three look
 * identical.
 */
@Composable
fun GlossaryCard(term: String, definition: String) = HerbalTextCard(term, definition)

@Composable
fun TemplateSection(title: String, text: String) = HerbalTextCard(title, text)

@Composable
fun PanelText(label: String, value: String) = HerbalTextCard(label, value)

@Composable
fun EmptyState(text: String) {
    Text(text, color = textSoft, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(24.dp))
}

@Composable
fun HomeHeader() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The logo has no content description, so accessibility services skip it.
        Image(painterResource(R.drawable.logo_t2), null, Modifier.size(44.dp))
        Spacer(Modifier.width(12.dp))
        // The weighted name fills the row, which keeps the notifications icon at the end.
        Text(stringResource(R.string.app_name), Modifier.weight(1f), color = armyDark, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        ComposableSingletonsMainActivityKt.notificationsIcon()
    }
}

@Composable
fun HeroBanner() {
    Card(shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(containerColor = army)) {
        Row(Modifier.fillMaxWidth().padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Referensi Herbal Nusantara", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text("Buku, Referensi & Pendidikan", color = sage, fontSize = 13.sp)
            }
            Image(painterResource(R.drawable.kunyit), null, Modifier.size(72.dp).clip(CircleShape))
        }
    }
}

@Composable
fun PagerDots() {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)) {
        // The three dots have no page state: the first is always drawn wide and dark, and the
        // other two small and light.
        repeat(3) { page ->
            Box(Modifier.size(if (page == 0) 18.dp else 6.dp, 6.dp).clip(CircleShape).background(if (page == 0) armyDark else sage))
        }
    }
}

/** The herbal's image from the panel, decoded off the main thread; a plain sage block until it loads. */
@Composable
internal fun HerbalImage(address: String, name: String, modifier: Modifier = Modifier) {
    val bitmap by produceState<Bitmap?>(null, address) {
        // A blank address starts no decode. Otherwise the result of decodeHerbalImage, null
        // included, becomes the value once it returns.
        if (address.isNotBlank()) value = withContext(Dispatchers.IO) { decodeHerbalImage(address) }
    }
    // The fallback box takes the same modifier, so the space stays the same before and after the
    // image arrives.
    bitmap?.let { Image(it.asImageBitmap(), name, modifier, contentScale = ContentScale.Crop) }
        ?: Box(modifier.background(sageLight))
}
