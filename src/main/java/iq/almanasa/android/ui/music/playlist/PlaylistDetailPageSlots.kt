/*
 * Holds fixed composable content for a playlist detail page, each piece stored as a lambda
 * property. lambda_10 is the page body: a LazyColumn that stacks the other item lambdas in a set
 * order. That order is the overview, a "Genres" heading, a horizontal row of genre tags, a
 * Song/Duration header, ten song rows and a trailing spacer. lambda_1 and lambda_2 are standalone
 * white icons kept alongside. All text and item counts are constants, so the page shows the same
 * placeholder content every time.
 */
package iq.almanasa.android.ui.music.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.music.home.SpaceBeforeHeader
import iq.almanasa.android.ui.theme.AlmanasaColors
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Each lambda is created once as a val of this object, so every use shares the same instance.
 */
object `ComposableSingletons$PlaylistDetailPageKt` {
    /**
     * With a null contentDescription, accessibility services read no label for this back-arrow
     * icon.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.KeyboardArrowLeft,
            contentDescription = null,
            tint = Color.White
        )
    }
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_play_list_plus),
            contentDescription = null,
            tint = Color.White
        )
    }
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Overview()
    }
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Column(
            Modifier.padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text("Genres", color = Color.White)
        }
    }
    /**
     * The index parameter is ignored, so each tag reads "Pop" and has an empty click handler.
     */
    internal val lambda_5: @Composable LazyItemScope.(it: Int) -> Unit = {
        GenreTag(title = "Pop") {}
    }
    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        LazyRow(
            Modifier.padding(horizontal = 15.dp),
        ) {
            // With three items, lambda_6 renders three identical "Pop" tags.
            items(3, itemContent = lambda_5)
        }
    }
    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.Start) {
            Text(
                "Song",
                color = AlmanasaColors.arsenic,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // The weighted spacer takes the leftover width, pushing "Duration" toward the row's
            // end; weight comes from RowScope.
            Spacer(Modifier.weight(1f))
            Text(
                "Duration",
                color = AlmanasaColors.arsenic,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(Modifier.width(30.dp))
        }
    }

    /**
     * The index is unused, so every row is the same Song().
     */
    internal val lambda_8: @Composable LazyItemScope.(it: Int) -> Unit = {
        Song()
    }

    internal val lambda_9: @Composable LazyItemScope.() -> Unit = {
        SpaceBeforeHeader()
    }

    /**
     * The order of the item calls below sets the on-screen order from top to bottom.
     */
    internal val lambda_10: @Composable CollapsingToolbarScaffoldScope.() -> Unit = {
        LazyColumn(Modifier.background(Color(0xFF1B1E23))) {
            item(content = lambda_3)
            item(content = lambda_4)
            item(content = lambda_6)
            item(content = lambda_7)
            // Ten rows, each from lambda_8.
            items(10, itemContent = lambda_8)
            item(content = lambda_9)
        }
    }
}
