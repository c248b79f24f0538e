/*
 * Keeps three shared composable slots for the main TV page: a snackbar host, StreamAppBar inside a
 * collapsing toolbar scope, and a row-scoped see-all-channels label.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import iq.almanasa.android.R
import me.onebone.toolbar.CollapsingToolbarScope

internal object TVMainPageSlots {
  internal var favouriteSnackbarHost: @Composable() ((SnackbarHostState) -> Unit) = {
    FavouriteSnackbarHost(it)
  }

  /**
   * A plain Modifier is passed, so none of the collapsing toolbar scope's modifiers are applied to
   * the app bar.
   */
  internal var streamAppBarToolbar: @Composable() (CollapsingToolbarScope.() -> Unit) = {
    StreamAppBar(Modifier)
  }

  /**
   * The text style is set inline here, not taken from the theme's type scale.
   */
  internal var seeAllChannelsLabel: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(id = R.string.txt_see_all_channels), fontSize = 14.sp, fontWeight =
        FontWeight.Medium, letterSpacing = (-0.41).sp, lineHeight = 20.sp)
  }
}
