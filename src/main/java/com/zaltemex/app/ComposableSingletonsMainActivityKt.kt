package com.zaltemex.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composable lambdas for the main activity's icons, labels and list items.
internal object ComposableSingletonsMainActivityKt {

    /**
     * Each lambda is created once as a val of this object, so every recomposition receives the
     * same instance.
     */
    val refreshIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "Segarkan"
        )
    }
    /**
     * The LazyItemScope receiver lets these lambdas be passed directly as item content of a lazy
     * list.
     */
    val emptyHerbalItem: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyState("Belum ada Herbal yang dapat ditampilkan.")
    }
    /**
     * This message tells the user to press "Segarkan", which is refreshIcon's description, so the
     * two texts must be kept matching.
     */
    val emptyDataItem: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyState("Data tidak tersedia. Kembali ke daftar dan tekan Segarkan.")
    }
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
     * The version is a literal string, so it has to be updated by hand.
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
    val notificationsIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.Notifications,
            contentDescription = "Notifikasi",
            tint = armyDark
        )
    }
    /**
     * A null description marks the icon as decorative to accessibility services, so its spoken
     * name has to come from a label such as homeLabel.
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
     * The description lets this icon be announced when it stands alone.
     */
    val backIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Kembali",
                tint = armyDark
            )
        }

}
