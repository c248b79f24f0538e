/*
 * Keeps a shared row-scoped composable slot that shows the localized see-more label in the theme's
 * regular body style.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme

internal object `ComposableSingletons$SeeAllButtonKt` {
  /**
   * maxLines = 1 stops longer translations from wrapping onto a second line.
   */
  internal var lambda_1: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(id = R.string.see_more), maxLines = 1, style =
        AlmanasaTheme.type.bodyRegular.regular)
  }
}
