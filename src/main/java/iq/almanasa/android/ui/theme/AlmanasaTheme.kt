/*
 * Exposes the current colours, icons and typography to composables by reading their composition
 * locals, so each read returns whatever value the nearest enclosing provider supplied.
 */
package iq.almanasa.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import iq.almanasa.android.ui.theme.icons.AlmanasaIcons

object AlmanasaTheme {
    val colors: AlmanasaColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAlmanasaColors.current

    val icons: AlmanasaIcons
        @Composable
        @ReadOnlyComposable
        get() = LocalAlmanasaIcons.current

    val type: AlmanasaType
        @Composable
        @ReadOnlyComposable
        get() = LocalAlmanasaTypography.current
}
