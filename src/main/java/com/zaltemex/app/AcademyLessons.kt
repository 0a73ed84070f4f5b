/*
 * Holds fixed academy content as four top-level lists: two lesson lists, one on TCM and one on
 * herbal basics, and one quiz for each. Each lesson gives a title, a one-line summary, a body
 * paragraph and, in most entries, a list of key points. The last lesson of each list passes only
 * three arguments, so its key points are whatever the constructor leaves when none are given. Each
 * quiz item gives a question, four answer options and a trailing zero-based index of the option
 * that the matching lessons support.
 */
package com.zaltemex.app

// Bundled academy material, used while the academy panel is out of reach.

internal val tcmAcademyLessons = listOf(
    AcademyLessonItem(
        "Dasar TCM",
        "Pengenalan Traditional Chinese Medicine sebagai sistem pengetahuan tradisional.",
        "TCM memandang tubuh sebagai satu kesatuan yang dipengaruhi lingkungan, pola hidup dan keseimbangan. Materi ini disajikan sebagai referensi budaya dan sejarah, bukan dasar diagnosis.",
        listOf("TCM adalah sistem pengetahuan tradisional Tiongkok", "Istilahnya dipahami dalam kerangka tradisinya sendiri"),
    ),
    AcademyLessonItem(
        "Yin dan Yang",
        "Dua sifat yang saling melengkapi dalam kerangka TCM.",
        "Yin dan Yang menggambarkan pasangan sifat seperti dingin dan panas atau diam dan bergerak. Dalam literatur TCM, keseimbangan keduanya menjadi bahasa untuk menjelaskan keadaan.",
        listOf("Yin dan Yang saling melengkapi", "Konsep ini bukan istilah anatomi modern"),
    ),
    AcademyLessonItem(
        "Meridian",
        "Jalur konseptual yang dipakai dalam literatur TCM.",
        "Meridian adalah istilah tradisional untuk jalur yang menghubungkan bagian tubuh dalam kerangka TCM. Istilah ini dicantumkan sebagai referensi, bukan struktur anatomi yang terukur.",
    ),
)

/**
 * This list has the same shape as the TCM list. Its three topics are the ones the herbal quiz
 * below asks about, so editing a lesson here can leave a quiz answer with no lesson behind it.
 */
internal val herbalAcademyLessons = listOf(
    AcademyLessonItem(
        "Mengenal Simplisia",
        "Bahan alam yang dikeringkan sebelum diolah.",
        "Simplisia adalah bahan alam, misalnya rimpang atau daun, yang umumnya baru melalui pengeringan. Mutu simplisia bergantung pada bahan, cara panen dan penyimpanan.",
        listOf("Simplisia belum melalui pengolahan kompleks", "Penyimpanan yang kering menjaga mutu"),
    ),
    AcademyLessonItem(
        "Bagian Tanaman",
        "Rimpang, daun, kulit batang dan biji dipakai secara berbeda.",
        "Setiap ramuan tradisional menyebut bagian tanaman yang digunakan. Kunyit dan jahe memakai rimpang, sedangkan banyak tanaman lain memakai daun atau biji.",
        listOf("Catat bagian tanaman yang digunakan", "Rimpang adalah batang di bawah tanah"),
    ),
    AcademyLessonItem(
        "Membaca Sumber",
        "Informasi herbal perlu sumber yang dapat ditelusuri.",
        "Takaran dan tujuan penggunaan hanya bermakna bila sumbernya jelas. Bedakan penggunaan tradisional dari klaim medis dan konsultasikan keluhan kesehatan kepada tenaga kesehatan.",
    ),
)

/**
 * Every question lists exactly four options. The number after them counts from zero, so 0 names
 * the first option and 2 the third.
 */
internal val tcmAcademyQuiz = listOf(
    QuizQuestion("TCM adalah singkatan dari…", listOf("Traditional Chinese Medicine", "Tropical Cure Method", "Total Care Management", "Tea Culture Movement"), 0),
    QuizQuestion("Yin dan Yang menggambarkan…", listOf("Dua organ tubuh", "Sifat yang saling melengkapi", "Dua jenis obat", "Nama tanaman"), 1),
    QuizQuestion("Meridian dalam TCM adalah…", listOf("Pembuluh darah", "Tulang", "Jalur konseptual tradisional", "Jenis ramuan"), 2),
)

/**
 * Worked check: the turmeric question ends with 3, which selects the fourth option, the rhizome.
 * That matches the herbal lesson on plant parts.
 */
internal val herbalAcademyQuiz = listOf(
    QuizQuestion("Simplisia umumnya adalah bahan yang…", listOf("Sudah dimurnikan di pabrik", "Baru melalui pengeringan", "Dibuat secara sintetis", "Berasal dari hewan"), 1),
    QuizQuestion("Bagian kunyit yang digunakan adalah…", listOf("Daun", "Bunga", "Biji", "Rimpang"), 3),
    QuizQuestion("Informasi takaran ditampilkan bila…", listOf("Sumbernya jelas", "Banyak dibagikan", "Terdengar meyakinkan", "Tanpa sumber"), 0),
)
