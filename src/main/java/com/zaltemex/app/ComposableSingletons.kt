/*
 * Builds a scrolling learning screen out of reusable Compose lambdas and two private card
 * composables. academyBody fills a lazy list with five fixed items and an optional disclaimer. Its
 * track and quiz items call AcademyTrackCard and AcademyQuizCard for the codes "tcm" and "herbal".
 * Those cards read titles, lessons and questions from AcademyRepository during composition, so
 * what they show follows that object's values at that moment. Track cards keep their open flags in
 * saveable state, and quiz cards keep answers in a state map tied to the current quiz list.
 * Further text, icon and title lambdas for other screens sit in the same object as plain values.
 */
package com.zaltemex.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


// Cached composable lambdas for the main activity's academy screen: the lazy list scaffold,
// the loading status row, the material header card, the evaluation heading and the
// education disclaimer card. The list item lambdas used by the scaffold
// (academyStatusItem, academyHeaderItem, academyTracksItem, evaluationTitleItem,
// academyQuizzesItem, academyDisclaimerItem) are declared with the other members of this object.
public object ComposableSingletons {
  /**
   * Each member is a val that is set once, when the object is first used, so every caller shares
   * the same lambda instances instead of building new ones per composition.
   */
  public object MainActivityKt {
    // Page body placed inside the scaffold padding.
    val academyBody: @Composable (PaddingValues) -> Unit = { inner ->
      LazyColumn(
        modifier = Modifier.fillMaxSize().padding(inner),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
      ) {
        // Items appear in call order: status, header, tracks, evaluation heading, quizzes. The
        // heading is its own item just above the quizzes, so reordering these lines separates it
        // from them.
        item(content = academyStatusItem)
        item(content = academyHeaderItem)
        item(content = academyTracksItem)
        item(content = evaluationTitleItem)
        item(content = academyQuizzesItem)
        // The disclaimer card is added only when showDisclaimer(DisclaimerKey.ACADEMY) returns true,
        // so the list holds five or six items.
        if (showDisclaimer(DisclaimerKey.ACADEMY)) {
          item(content = academyDisclaimerItem)
        }
      }
    }

    // Repository status line with a spinner while loading.
    private val academyStatusItem: @Composable LazyItemScope.() -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Modifier.weight(1f) is available because this runs in RowScope. It gives the text the
        // width left after the spinner, so a long status wraps instead of pushing the spinner out
        // of the row.
        Text(
          AcademyRepository.status,
          modifier = Modifier.weight(1f), color = armyMid, fontSize = 12.sp)
        // The spinner is added only while AcademyRepository.loading is true; otherwise the row
        // holds the status text alone.
        if (AcademyRepository.loading) {
          CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            strokeWidth = 2.dp
          )
        }
      }
    }

    /**
     * Typed as ColumnScope.() -> Unit to match the content parameter of Card, which is where
     * academyHeaderItem passes it.
     */
    private val academyHeaderContent: @Composable ColumnScope.() -> Unit = {
      Column(
        modifier = Modifier.padding(18.dp)
      ) {
        Text(
          "Pilih Materi",
          color = armyDark, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        // The inner Column sets no spacing of its own, so this 6dp Spacer is the only gap between
        // the title and the description.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
          "Materi Akademi Herbal dibagi per judul. Kuis berada di dalam materi masing-masing.",
          color = textSoft, fontSize = 13.sp, lineHeight = 20.sp)
      }
    }

    /**
     * Header card whose content is academyHeaderContent, so the card's padding comes from that
     * column's 18dp.
     */
    private val academyHeaderItem: @Composable LazyItemScope.() -> Unit = {
      Card(
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = sageLight),
        content = academyHeaderContent
      )
    }

    /**
     * The Spacer and the Text are emitted straight into one lazy item with no wrapping layout, and
     * academyBody places this item between the tracks and the quizzes.
     */
    private val evaluationTitleItem: @Composable LazyItemScope.() -> Unit = {
      Spacer(
        modifier = Modifier.height(4.dp)
      )
      Text(
        "Evaluasi",
        color = armyDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Here the 15dp padding sits on the Text itself, since there is no wrapping Column as there is
     * in the header content.
     */
    private val academyDisclaimerContent: @Composable ColumnScope.() -> Unit = {
      Text(
        "Materi ini bersifat pendidikan dan referensi. Informasi tidak digunakan untuk menetapkan diagnosis.",
        modifier = Modifier.padding(15.dp),
        color = textSoft, fontSize = 12.sp, lineHeight = 18.sp)
    }

    /**
     * The 18dp corners and creamLight container set this card apart from the header card, which
     * uses 22dp corners and sageLight.
     */
    private val academyDisclaimerItem: @Composable LazyItemScope.() -> Unit = {
      Card(
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = creamLight),
        content = academyDisclaimerContent
      )
    }

    // A card per track; its lessons open inside it.
    private val academyTracksItem: @Composable LazyItemScope.() -> Unit = {
      Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The code string is passed to AcademyRepository for the subtitle and lessons, and it
        // resets the card's saved state if a different code is composed here. The third argument
        // is the subtitle handed to AcademyRepository.subtitle.
        AcademyTrackCard("tcm", "Akademi TCM", "Dasar pengobatan tradisional Tiongkok")
        AcademyTrackCard("herbal", "Akademi Herbal", "Dasar pengetahuan bahan herbal")
      }
    }

    // A quiz per track, scored once every question is answered.
    private val academyQuizzesItem: @Composable LazyItemScope.() -> Unit = {
      Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // tcmAcademyQuiz is the fallback list given to AcademyRepository.quizItems along with the
        // code, and whatever that call returns is what gets shown.
        AcademyQuizCard("tcm", "Kuis TCM", tcmAcademyQuiz)
        AcademyQuizCard("herbal", "Kuis Herbal", herbalAcademyQuiz)
      }
    }

    // Shared composable lambdas for the glossary, information, privacy and E-Book
    // screens, kept as singletons so they are not recreated on each composition.
        val rimpangGlossaryItem: @Composable LazyItemScope.() -> Unit = {
            GlossaryCard(
                "Rimpang",
                "Batang yang tumbuh di bawah permukaan tanah dan dapat menyimpan cadangan makanan, seperti pada kunyit dan jahe.",
            )
        }

        /**
         * The term is written with an en dash between Yin and Yang, not a hyphen.
         */
        val yinYangGlossaryItem: @Composable LazyItemScope.() -> Unit = {
            GlossaryCard(
                "Yin–Yang",
                "Kerangka konsep tradisional Tiongkok untuk menggambarkan sifat yang saling melengkapi. Di Herbalis, istilah ini ditampilkan sebagai referensi tradisional.",
            )
        }

        val meridianGlossaryItem: @Composable LazyItemScope.() -> Unit = {
            GlossaryCard(
                "Meridian",
                "Istilah dalam pengobatan tradisional Tiongkok. Dicantumkan sebagai bagian dari referensi TCM, bukan struktur anatomi medis modern.",
            )
        }

        val tcmGlossaryItem: @Composable LazyItemScope.() -> Unit = {
            GlossaryCard(
                "TCM",
                "Traditional Chinese Medicine atau Pengobatan Tradisional Tiongkok.",
            )
        }

        /**
         * HerbalTextCard takes a title and a body string; the privacy items below use the same
         * two-argument form.
         */
        val herbalisAboutItem: @Composable LazyItemScope.() -> Unit = {
            HerbalTextCard(
                "Herbalis",
                "Herbalis adalah aplikasi ensiklopedia dan referensi yang menghimpun informasi herbal, ramuan tradisional, metode pengolahan, glosarium, katalog informasi, dan buku digital.",
            )
        }

        val aboutInfoItem: @Composable LazyItemScope.() -> Unit = {
            HerbalTextCard(
                "Arah Informasi",
                "Konten disusun untuk tujuan edukasi dan referensi. Herbalis tidak menyediakan diagnosis penyakit dan tidak dimaksudkan menggantikan pemeriksaan atau pelayanan tenaga kesehatan.",
            )
        }

        /**
         * RecipeBulletCard takes a title and a list of strings, here four lines given in display
         * order.
         */
        val aboutPrinciplesItem: @Composable LazyItemScope.() -> Unit = {
            RecipeBulletCard(
                "Prinsip Penyajian",
                listOf(
                    "Mengutamakan nama bahan dan sumber yang dapat ditelusuri",
                    "Membedakan penggunaan tradisional dari klaim medis",
                    "Menghindari klaim penyembuhan yang berlebihan",
                    "Mencantumkan catatan kehati-hatian bila relevan",
                ),
            )
        }

        /**
         * Each privacy section is a separate val holding only a title and body, so the order on
         * screen is set wherever these are placed, not here.
         */
        val privacyVersionItem: @Composable LazyItemScope.() -> Unit = {
            HerbalTextCard(
                "Versi Pengembangan",
                "Halaman ini adalah kebijakan privasi lokal sementara. Sebelum publikasi Google Play, versi final akan diterbitkan sebagai halaman web publik.",
            )
        }

        val privacyUserDataItem: @Composable LazyItemScope.() -> Unit = {
            HerbalTextCard(
                "Data Pengguna",
                "Pada versi tanpa Panel Admin ini, Herbalis tidak meminta pengguna membuat akun dan tidak memiliki fitur diagnosis yang menyimpan keluhan kesehatan pengguna.",
            )
        }

        val privacyLocalStorageItem: @Composable LazyItemScope.() -> Unit = {
            HerbalTextCard(
                "Penyimpanan Lokal",
                "Aplikasi dapat menggunakan penyimpanan cache lokal untuk membuka konten seperti E-Book. Cache berada pada perangkat dan dapat dihapus melalui pengaturan aplikasi.",
            )
        }

        val privacyPolicyChangesItem: @Composable LazyItemScope.() -> Unit = {
            HerbalTextCard(
                "Perubahan Kebijakan",
                "Kebijakan privasi akan diperbarui apabila di kemudian hari terdapat fitur online, akun pengguna, formulir, analitik, atau layanan lain yang memproses data pengguna.",
            )
        }

        /**
         * Only colour and weight are set, so the font size comes from the surrounding text style.
         */
        val ebookTitleText: @Composable () -> Unit = {
            Text(
                "E-Book",
                color = armyDark,
                fontWeight = FontWeight.Bold,
            )
        }

        /**
         * Wraps ebookTitleText so the header gets the bold "E-Book" text as composable content rather than
         * a plain string. Editing ebookTitleText changes this header as well.
         */
        val ebookHeaderTitle: @Composable () -> Unit = {
            HerbalisHeaderTitle(ebookTitleText)
        }

        /**
         * The second argument is the content description read by accessibility services.
         */
        val ebookBackIcon: @Composable () -> Unit = {
            Icon(
                Icons.Default.ArrowBack,
                "Kembali",
                tint = armyDark,
            )
        }

        /**
         * This has the same icon, description and tint as ebookBackIcon but is a separate value, so
         * editing one does not update the other.
         */
        val readerBackIcon: @Composable () -> Unit = {
            Icon(
                Icons.Default.ArrowBack,
                "Kembali",
                tint = armyDark,
            )
        }

        /**
         * No tint is passed, so this icon takes the current content colour rather than armyDark
         * like the two back icons.
         */
        val previousPageIcon: @Composable () -> Unit = {
            Icon(
                Icons.Default.ChevronLeft,
                "Halaman sebelumnya",
            )
        }
  }
}

/**
 * The title area toggles the lesson list, and inside it at most one lesson is expanded at a time.
 */
@Composable
private fun AcademyTrackCard(code: String, title: String, subtitle: String) {
  // rememberSaveable keeps the value across configuration changes. Passing code as an input resets
  // it to false if a different code is composed at this position.
  var open by rememberSaveable(code) { mutableStateOf(false) }
  // -1 means no lesson is open. Tapping index 2 sets 2 and tapping it again sets -1, while tapping
  // index 0 with 2 open switches straight to 0.
  var openLesson by rememberSaveable(code) { mutableStateOf(-1) }
  Card(shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
      // The whole title column is the click target. Closing does not reset openLesson, so
      // reopening the card shows the same lesson still expanded.
      Column(Modifier.fillMaxWidth().clickable { open = !open }) {
        Text(title, color = armyDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text(AcademyRepository.subtitle(code, subtitle), color = textSoft, fontSize = 13.sp)
      }
      // lessonItems is called only while the card is open. The list index is the only lesson
      // identity, so openLesson refers to whatever lesson sits at that position now.
      if (open) AcademyRepository.lessonItems(code).forEachIndexed { index, lesson ->
        Text(lesson.title, Modifier.fillMaxWidth().clickable { openLesson = if (openLesson == index) -1 else index }, color = armyMid, fontWeight = FontWeight.Bold)
        // Only the lesson whose index equals openLesson renders its body, directly under its own
        // title.
        if (openLesson == index) LessonBody(lesson.summary, lesson.content, lesson.keyPoints)
      }
    }
  }
}

/**
 * Converts the repository's quiz into PanelQuestion values and hands them, together with a
 * remembered answer map, to QuizBlock.
 */
@Composable
private fun AcademyQuizCard(code: String, title: String, fallback: List<QuizQuestion>) {
  // Runs on every recomposition of this card, with the fallback list passed alongside the code.
  val quiz = AcademyRepository.quizItems(code, fallback)
  // remember compares keys with equals, so a new quiz list that is not equal to the previous one
  // starts an empty map, while an equal list keeps the recorded answers. The Long keys line up
  // with the ids built on the next line.
  val answers = remember(quiz) { mutableStateMapOf<Long, Int>() }
  // Each question's id is its list position, so the first is 0L and the second 1L, and the two
  // empty strings fill the last two PanelQuestion arguments. The list is rebuilt on every
  // recomposition.
  val questions = quiz.mapIndexed { index, question -> PanelQuestion(index.toLong(), question.question, question.options, question.correctIndex, "", "") }
  Card(shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
      Text(title, color = armyDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
      // The label is read from ComposableSingletonsMainActivityKt, which is a different object
      // from ComposableSingletons.MainActivityKt above.
      QuizBlock(questions, answers, ComposableSingletonsMainActivityKt.ulangiButtonLabel)
    }
  }
}
