/*
 * Maps the app's own colour set onto Material Colors, so stock Material components get matching
 * primary, secondary, background, surface and error tones. Both functions read the same fields.
 * They differ only in calling Material's darkColors or lightColors, which set isLight accordingly
 * and fill unlisted slots such as onSecondary with that builder's defaults.
 */
package iq.almanasa.android.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors

object MaterialColors {
    /**
     * text.primary serves as onPrimary, onBackground and onSurface alike, so changing that one
     * colour moves the text on all three.
     */
    fun darkColors(colors: AlmanasaColors): Colors = darkColors(
        primary = colors.primary.main,
        primaryVariant = colors.primary.darker,
        secondary = colors.secondary.main,
        secondaryVariant = colors.secondary.darker,
        background = colors.general.background,
        surface = colors.cards.background,
        error = colors.status.error,
        onPrimary = colors.text.primary,
        onBackground = colors.text.primary,
        onSurface = colors.text.primary,
        onError = colors.status.onError
    )

    fun lightColors(colors: AlmanasaColors): Colors = lightColors(
        primary = colors.primary.main,
        primaryVariant = colors.primary.darker,
        secondary = colors.secondary.main,
        secondaryVariant = colors.secondary.darker,
        background = colors.general.background,
        surface = colors.cards.background,
        error = colors.status.error,
        onPrimary = colors.text.primary,
        onBackground = colors.text.primary,
        onSurface = colors.text.primary,
        onError = colors.status.onError
    )
}
