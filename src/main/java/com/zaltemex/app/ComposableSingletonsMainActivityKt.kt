/*
 * Holds the app's shared Compose pieces in one object: icons, labels, titles, cards and lazy list
 * rows, mostly as lambda values plus a few composable functions. Each val is built once, when the
 * object is first accessed, so every screen that passes one into a Card, button, navigation item
 * or lazy list item gets the same instance. The lambda type shows where each piece fits: plain ()
 * -> Unit for icon and label slots, a LazyItemScope receiver for lazy list rows, ColumnScope for
 * Card bodies and RowScope for button content. Several card rows are split into an outer Card
 * value and a separate content lambda. ThemedApp wraps ZalteMexApp in the app's colour scheme.
 */
package com.zaltemex.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp



// Composable lambdas for the main activity's icons, labels and list items.
internal object ComposableSingletonsMainActivityKt {

    /**
     * The non-null content description lets screen readers announce this icon. The navigation
     * icons below pass null, which marks them as decorative.
     */
    val refreshIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "Segarkan"
        )
    }
    /**
     * Each empty-state row wraps EmptyState with its own message, so a screen can place it
     * directly as a lazy list item when its list is empty.
     */
    val emptyHerbalItem: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyState("Belum ada Herbal yang dapat ditampilkan.")
    }
    val emptyDataItem: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyState("Data tidak tersedia. Kembali ke daftar dan tekan Segarkan.")
    }
    /**
     * Header, banner and pager dots are separate item lambdas, so a list shows them as three
     * distinct rows in whatever order it adds them.
     */
    val homeHeaderItem: @Composable LazyItemScope.() -> Unit = @Composable {
        HomeHeader()
    }
    val heroBannerItem: @Composable LazyItemScope.() -> Unit = @Composable {
        HeroBanner()
    }
    val pagerDotsItem: @Composable LazyItemScope.() -> Unit = @Composable {
        PagerDots()
    }
    /**
     * fillMaxWidth gives the text the full row width, so TextAlign.Center centres it across the
     * list. If the text only wrapped its content, the alignment would have no visible effect.
     */
    val versionText: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Text(
                text = "Versi 2.4.6 • Buku, Referensi & Pendidikan",
                color = textSoft,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp)
            )
        }
    /**
     * The explicit armyDark tint overrides the surrounding content colour, so the icon stays dark
     * even inside a container that sets a different content colour.
     */
    val notificationsIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.Notifications,
            contentDescription = "Notifikasi",
            tint = armyDark
        )
    }
    /**
     * Icon and label come in pairs, one pair per destination: home, search, favourite and profile.
     * The icons carry no description, so accessibility services skip them and the label text
     * supplies the meaning.
     */
    val homeIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Home,
            contentDescription = null
        )
    }
    val homeLabel: @Composable () -> Unit = @Composable {
        Text("Beranda")
    }
    val searchIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null
        )
    }
    val searchLabel: @Composable () -> Unit = @Composable {
        Text("Pencarian")
    }
    val favoriteIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.FavoriteBorder,
            contentDescription = null
        )
    }
    val favoriteLabel: @Composable () -> Unit = @Composable {
        Text("Favorit")
    }
    val personIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.Person,
            contentDescription = null
        )
    }
    val profileLabel: @Composable () -> Unit = @Composable {
        Text("Profil")
    }
    /**
     * Draws the same tinted back arrow as BackIconDefault, but as a value for slots that take a
     * lambda rather than a function.
     */
    val backIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Kembali",
                tint = armyDark
            )
        }

// The theme, the recipe and herbal screen titles, the back icons and the sample recipe card.
  // The whole app wrapped in the army/ivory light color scheme.
  @Composable
  fun ThemedApp() {
    // Setting surface to White keeps surfaces distinct from the ivory background.
    MaterialTheme(
      colorScheme = lightColorScheme(
        primary = armyDark,
        secondary = armyMid,
        background = ivory,
        surface = Color.White
      )
    ) {
      // ZalteMexApp and everything it draws read colours through MaterialTheme.colorScheme. Any
      // role not set above keeps its lightColorScheme default.
      ZalteMexApp()
    }
  }

  /**
   * Private, so only TitleBar can show this bold armyDark title.
   */
  @Composable
  private fun TitleText() {
    Text(
      text = "Ramuan Tradisional",
      color = armyDark,
      fontWeight = FontWeight.Bold
    )
  }

  /**
   * Passes TitleText as the trailing-lambda content of HerbalisHeaderTitle.
   */
  @Composable
  fun TitleBar() {
    HerbalisHeaderTitle {
      TitleText()
    }
  }

  @Composable
  fun BackIconDefault() {
    // The armyDark tint overrides the surrounding content color, unlike BackIconPlain, which
    // follows its container.
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Kembali",
      tint = armyDark
    )
  }

  // Content of the sample recipe card: image, title lines and a chevron.
  @Composable
  fun RecipeCardContent(scope: ColumnScope) {
    // The row lays out 12dp padding, then the 96dp image, a 14dp gap, the weighted text column and
    // a 24dp chevron (the default Icon size). On a 360dp-wide card the column gets 360 - 24 - 96 -
    // 14 - 24 = 202dp.
    Row(
      modifier = Modifier
        .padding(12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // size comes before clip, so the rounded 18dp corners are cut from the fixed 96dp box.
      Image(
        painter = painterResource(R.drawable.sakit_maag),
        contentDescription = "Contoh Ramuan Kunyit",
        modifier = Modifier
          .size(96.dp)
          .clip(RoundedCornerShape(18.dp))
      )
      Spacer(modifier = Modifier.width(14.dp))
      // weight resolves from the Row's RowScope receiver, not from the scope parameter. It gives
      // the column all the width left over, so long titles wrap rather than push the chevron off
      // the row.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = "Contoh Ramuan Kunyit",
          color = armyDark,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold
        )
        // The gap under the title is 4dp and the gap under the subtitle is 6dp, which sets the tag
        // line slightly further apart.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
          text = "Contoh pencatatan ramuan tradisional",
          color = textSoft,
          fontSize = 13.sp
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
          text = "Kunyit • Rimpang • Referensi edukatif",
          color = armyMid,
          fontSize = 12.sp
        )
      }
      // Because the column before it takes the leftover width, the chevron always sits at the
      // row's end.
      Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        tint = armyMid
      )
    }
  }

  /**
   * Private and plain-weight, unlike TitleText, and shown only through HerbalTitle.
   */
  @Composable
  private fun HerbalText() {
    Text(
      text = "Herbal",
      color = armyDark
    )
  }

  /**
   * Same header wrapper as TitleBar, with the "Herbal" text as its content.
   */
  @Composable
  fun HerbalTitle() {
    HerbalisHeaderTitle {
      HerbalText()
    }
  }

  // Back icon using the default content tint.
  @Composable
  fun BackIconPlain() {
    // With no tint, the arrow takes the current content colour, so it follows whatever bar or
    // button contains it.
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Kembali"
    )
  }




  /**
   * The RowScope receiver matches a Material button's content slot.
   */
  val productTemplateButtonLabel: @Composable RowScope.() -> Unit = { Text(text = "Lihat template detail") }



  /**
   * The lambda reads profileTemplateHeaderContent only when it is composed, not when the object is
   * built. By then the later declaration has already been initialised, so the declaration order
   * does no harm.
   */
  val profileTemplateHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Card(
      colors = CardDefaults.cardColors(Color.White),
      shape = RoundedCornerShape(22.dp),
      content = profileTemplateHeaderContent
    )
  }



  /**
   * fillMaxWidth combined with CenterHorizontally centres the avatar and both lines of text across
   * the whole card width.
   */
  val profileTemplateHeaderContent: @Composable ColumnScope.() -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().padding(18.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The background comes after clip, so the sage fill is circular. Placed before clip, it
      // would paint the full square. The 48dp icon centred in the 82dp circle leaves a 17dp ring
      // on each side.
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
      // Only the avatar is set apart, by 12dp. The name and the subtitle below it sit with no
      // spacer between them.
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



  /**
   * Each profile section is its own lazy row. It passes a title and the same body text to
   * TemplateSection, so the five sections look alike.
   */
  val profileAboutSection: @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Tentang Penyusun", text = "Belum diisi")
  }


  val profileCompetenceSection: @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Latar Belakang / Kompetensi", text = "Belum diisi")
  }


  val profileExperienceSection: @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Pengalaman", text = "Belum diisi")
  }


  val profileExpertiseSection: @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Bidang Keahlian", text = "Belum diisi")
  }


  val profileContactSection: @Composable LazyItemScope.() -> Unit = {
    TemplateSection(title = "Kontak", text = "Belum diisi")
  }

// Holds composable lambdas used by the main activity: the information card, the about and privacy rows, and the version rows.
// The colours used here (armyDark, textSoft, creamLight, armyMid) are defined elsewhere in the package.
  private val cardContent: @Composable ColumnScope.() -> Unit = @Composable {
    // The 16dp padding is inside the Card, so the text is inset from the creamLight container's
    // rounded edge.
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
   * The Card draws the creamLight container with 18dp corners and delegates its body to
   * cardContent.
   */
  internal val infoCard: @Composable LazyItemScope.() -> Unit =
          @Composable
          {
            Card(colors = CardDefaults.cardColors(containerColor = creamLight), shape = RoundedCornerShape(18.dp), content = cardContent)
          }

  /**
   * The about row is split into title, subtitle, leading icon and trailing arrow lambdas, matching
   * a list-item layout with separate slots.
   */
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

  /**
   * The icons pass null as their description and use an armyMid tint, so they are decorative and
   * visually lighter than the armyDark titles.
   */
  internal val aboutIcon: @Composable () -> Unit =
          @Composable
          {
            Icon(Icons.Filled.Info, null, tint = armyMid)
          }

  internal val aboutArrow: @Composable () -> Unit =
          @Composable
          {
            Icon(Icons.Filled.ChevronRight, null, tint = armyMid)
          }

  /**
   * The privacy row follows the same four-part layout as the about row.
   */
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
            Icon(Icons.Filled.ChevronRight, null, tint = armyMid)
          }

  /**
   * The version row has a title, a value and an icon, but none of these values supplies a trailing
   * arrow for it.
   */
  internal val versionTitle: @Composable () -> Unit =
          @Composable
          {
            Text("Versi Aplikasi")
          }

  internal val versionValue: @Composable () -> Unit =
          @Composable
          {
            Text("Herbalis 2.4.0")
          }

  internal val versionIcon: @Composable () -> Unit =
          @Composable
          {
            Icon(Icons.Filled.Info, null, tint = armyMid)
          }

// The recipe example screen: its title, back icon, list items and note card.
    private val titleText: @Composable () -> Unit = {
        Text(text = "Contoh Ramuan Kunyit", color = armyDark, fontWeight = FontWeight.Bold)
    }

    /**
     * Passes titleText by name to the title parameter of HerbalisHeaderTitle. TitleBar and
     * HerbalTitle pass their text as a trailing lambda instead.
     */
    val headerTitle: @Composable () -> Unit = {
        HerbalisHeaderTitle(title = titleText)
    }

    /**
     * Icons.Filled and Icons.Default name the same icon set, so this draws the same arrow as
     * backIcon.
     */
    val recipeBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Kembali",
            tint = armyDark
        )
    }

    /**
     * The image spans the row width at a fixed 230dp height. The clip after height rounds all four
     * 26dp corners of that box.
     */
    val kunyitImageItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.kunyit),
            contentDescription = "Kunyit",
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .clip(RoundedCornerShape(26.dp))
        )
    }

    /**
     * These rows make up the recipe example in order: a section title, a text card for the main
     * ingredient, a bullet card and a text card on presentation.
     */
    val formatTitleItem: @Composable LazyItemScope.() -> Unit = {
        HerbalSectionTitle(text = "Contoh Format Ramuan Tradisional")
    }

    val bahanCardItem: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            title = "Bahan Utama",
            body = "Kunyit (Curcuma longa L.) — bagian rimpang. Contoh ini menunjukkan bagaimana informasi ramuan tradisional akan disusun di Herbalis."
        )
    }

    /**
     * RecipeBulletCard receives the five recorded fields as a list of strings, one bullet each.
     */
    val informationBulletItem: @Composable LazyItemScope.() -> Unit = {
        RecipeBulletCard(
            title = "Informasi yang Dicatat",
            items = listOf(
                "Nama bahan dan nama ilmiah",
                "Bagian tanaman yang digunakan",
                "Cara pengolahan tradisional",
                "Sumber atau literatur rujukan",
                "Catatan kehati-hatian"
            )
        )
    }

    val penyajianCardItem: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            title = "Cara Penyajian Informasi",
            body = "Herbalis menyajikan ramuan sebagai referensi penggunaan tradisional dan dokumentasi pengetahuan herbal. Takaran, frekuensi, dan tujuan penggunaan spesifik hanya akan ditampilkan jika memiliki sumber yang jelas."
        )
    }

    /**
     * Private, and used only as the body of catatanCardItem.
     */
    private val catatanCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Catatan Penting",
                color = armyDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(7.dp))
            // A 21sp line height on 14sp text gives 1.5× spacing for the longer warning paragraph.
            Text(
                text = "Informasi ramuan bersifat edukatif dan bukan diagnosis, resep medis, atau pengganti pemeriksaan oleh tenaga kesehatan.",
                color = textDark,
                fontSize = 14.sp,
                lineHeight = 21.sp
            )
        }
    }

    /**
     * Shares the creamLight colour with the info card but uses 20dp corners instead of 18dp.
     */
    val catatanCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            colors = CardDefaults.cardColors(containerColor = creamLight),
            shape = RoundedCornerShape(20.dp),
            content = catatanCardContent
        )
    }

// Button labels, lazy list items, and the cards and texts they contain.
    val ulangiButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Ulangi Kuis")
    }

    /**
     * The vertical padding adds 8dp above and below, separating this caption from the rows around
     * it.
     */
    val quickAccessTextItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Akses cepat ke referensi yang sudah tersedia",
            modifier = Modifier.padding(vertical = 8.dp),
            color = textSoft,
            fontSize = 13.sp,
        )
    }

    /**
     * This body is a padded Column holding a bold title, a 6dp gap and the explanatory text.
     */
    val catalogCardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "Katalog Informasi Produk",
                color = armyDark,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            // A 20sp line height on 13sp text keeps the wrapped paragraph readable.
            Text(
                "Menu Produk diposisikan sebagai katalog informasi. Data produk akan ditambahkan setelah nama, komposisi, gambar, dan keterangan resminya tersedia.",
                color = textSoft,
                fontSize = 13.sp,
                lineHeight = 20.sp,
            )
        }
    }

    /**
     * Named arguments let shape come before colors. The Card looks the same as disclaimerCardItem.
     */
    val catalogCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = creamLight),
            content = catalogCardContent,
        )
    }

    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState("Belum ada produk resmi yang ditambahkan.")
    }

    /**
     * Passes title and body positionally, in the same order as the named title and body used in
     * bahanCardItem.
     */
    val herbalTextCardItem: @Composable LazyItemScope.() -> Unit = {
        HerbalTextCard(
            "Tentang Menu Ini",
            "Berisi referensi cara pengolahan atau penyajian bahan herbal secara tradisional. Menu ini tidak digunakan untuk mendiagnosis penyakit.",
        )
    }

    /**
     * Each list entry becomes one bullet: the method name, an em dash, then its explanation.
     */
    val recipeBulletCardItem: @Composable LazyItemScope.() -> Unit = {
        RecipeBulletCard(
            "Contoh Metode Pengolahan",
            listOf(
                "Seduhan \u2014 bahan disiram air panas sesuai literatur yang digunakan",
                "Rebusan \u2014 bahan dipanaskan dalam air untuk mengekstraksi komponen larut air",
                "Infusa \u2014 penyarian dengan air pada suhu tertentu",
                "Pemakaian luar \u2014 informasi penggunaan luar hanya dicantumkan jika memiliki sumber yang jelas",
            ),
        )
    }

    /**
     * A single Text is the whole body. Its own 16dp padding provides the card's inner margin, so
     * no Column is needed.
     */
    val disclaimerCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            "Takaran, durasi, dan tujuan penggunaan spesifik tidak akan ditampilkan tanpa sumber yang dapat ditelusuri.",
            modifier = Modifier.padding(16.dp),
            color = textDark,
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )
    }

    val disclaimerCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = creamLight),
            content = disclaimerCardContent,
        )
    }

    /**
     * Each glossary row passes a term and its definition to GlossaryCard, the term first.
     */
    val herbalGlossaryItem: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Herbal",
            "Bahan tumbuhan atau bagian tumbuhan yang digunakan dalam tradisi dan literatur herbal.",
        )
    }

    val simplisiaGlossaryItem: @Composable LazyItemScope.() -> Unit = {
        GlossaryCard(
            "Simplisia",
            "Bahan alam yang digunakan sebagai bahan obat tradisional dan umumnya belum mengalami pengolahan kompleks.",
        )
    }

// The reader's next-page icon and the product template's sections.
    internal val nextPageIcon: @Composable () -> Unit = @Composable {
        // Unlike the navigation icons, this icon has a description, so the next-page action is
        // announced to accessibility services.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = "Halaman berikutnya"
        )
    }

    /**
     * Each product section is a separate lazy row. It gives TemplateSection a section title and
     * the same body text.
     */
    internal val productNameSection: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Nama Produk", "Belum diisi") }

    internal val productDescriptionSection: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Deskripsi", "Belum diisi") }

    internal val productCompositionSection: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Komposisi", "Belum diisi") }

    internal val productUsesSection: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Kegunaan", "Belum diisi") }

    internal val productDirectionsSection: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Aturan Pakai", "Belum diisi") }

    /**
     * The notes section closes the set of six product sections.
     */
    internal val productNotesSection: @Composable LazyItemScope.() -> Unit = @Composable { TemplateSection("Catatan", "Belum diisi") }
}
