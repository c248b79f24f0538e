/*
 * Keeps a shared lazy-list item slot that adds a 20 dp horizontal gap as its own item.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import iq.almanasa.android.ui.common.HorizontalSpacer

internal object TVFavouriteSliderSlots {
  internal var leadingGapItem: @Composable() (LazyItemScope.() -> Unit) = {
    HorizontalSpacer(20.dp)
  }
}
