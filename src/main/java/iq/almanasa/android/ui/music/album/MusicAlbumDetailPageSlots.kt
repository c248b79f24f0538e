/*
 * Holds reusable composable lambdas for an album detail page: two white icons and the content
 * slots of a scrolling list. lambda_11 is the body for a collapsing-toolbar scaffold. It builds a
 * dark LazyColumn from the item lambdas in a fixed order: overview, genres heading, genre tags,
 * song table header, song rows, a category row and a trailing spacer. Texts and counts are fixed,
 * so no data flows in and no state is shared.
 */
package iq.almanasa.android.ui.music.album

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
import iq.almanasa.android.ui.music.home.MusicCategoryRow
import iq.almanasa.android.ui.music.home.SpaceBeforeHeader
import iq.almanasa.android.ui.theme.AlmanasaColors
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

object `ComposableSingletons$MusicAlbumDetailPageKt` {
  /**
   * White back-arrow icon; the null second argument is its content description, so it has no
   * accessibility label.
   */
  internal val lambda_1:
      @Composable (() -> Unit) = {
    Icon(
      imageVector = Icons.Filled.KeyboardArrowLeft,
      null,
      tint = Color.White,
    )
  }

  /**
   * White playlist-add icon loaded from a drawable resource, also without a description.
   */
  internal val lambda_2:
      @Composable (() -> Unit) = {
    Icon(
      painter = painterResource(id = iq.almanasa.android.R.drawable.ic_play_list_plus),
      null,
      tint = Color.White,
    )
  }

  internal val lambda_3:
      @Composable (LazyItemScope.() -> Unit) = {
    Overview()
  }

  internal val lambda_4:
      @Composable (LazyItemScope.() -> Unit) = {
    val tint = Color.White
    Column(
      modifier = Modifier.padding(horizontal = 15.dp),
      verticalArrangement = Arrangement.Top,
    ) {
      Text(
        text = "Genres",
        color = tint,
      )
    }
  }

  internal val lambda_5:
      @Composable LazyItemScope.(Int) -> Unit = {
    GenreTag(text = "Pop") {}
  }

  internal val lambda_6:
      @Composable (LazyItemScope.() -> Unit) = {
    LazyRow(
      modifier = Modifier.padding(horizontal = 15.dp)
    ) {
      // Calls lambda_5 for indexes 0 to 2, which ignores the index, so three identical Pop tags
      // appear.
      items(3, itemContent = lambda_5)
    }
  }

  internal val lambda_7:
      @Composable (LazyItemScope.() -> Unit) = {
    val tint = AlmanasaColors.arsenic
    Row(
      modifier = Modifier.padding(horizontal = 15.dp),
      horizontalArrangement = Arrangement.Start,
    ) {
      Text(
        text = "Song",
        color = tint,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
      )
      // The weighted spacer takes the leftover width and pushes Duration to the right; the 30 dp
      // spacer after it keeps Duration off the edge.
      Spacer(modifier = Modifier.weight(1.0f))
      Text(
        text = "Duration",
        color = tint,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
      )
      Spacer(modifier = Modifier.width(30.dp))
    }
  }

  /**
   * Passes its LazyItemScope receiver to Song and ignores the row index, so every row gets the
   * same input.
   */
  internal val lambda_8:
      @Composable LazyItemScope.(Int) -> Unit = {
    Song(this)
  }

  internal val lambda_9:
      @Composable (LazyItemScope.() -> Unit) = {
    MusicCategoryRow(Modifier.padding(horizontal = 15.dp), false) {}
  }

  internal val lambda_10:
      @Composable (LazyItemScope.() -> Unit) = {
    SpaceBeforeHeader()
  }

  internal val lambda_11:
      @Composable (CollapsingToolbarScaffoldScope.() -> Unit) = {
    LazyColumn(
      modifier = Modifier.background(Color(0xFF1B1E23))
    ) {
      // The call order sets the top-to-bottom order of the page.
      item(content = lambda_3)
      item(content = lambda_4)
      item(content = lambda_6)
      item(content = lambda_7)
      // Ten song rows, with indexes 0 to 9.
      items(10, itemContent = lambda_8)
      item(content = lambda_9)
      item(content = lambda_10)
    }
  }
}
