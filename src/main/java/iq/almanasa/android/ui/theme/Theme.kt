/*
 * Builds the app's Compose theme by publishing colors, typography, icons, language, layout
 * direction and a scaffold state through composition locals, then nesting a MaterialTheme that
 * uses the same palette and font family. AlmanasaTheme is the full entry point, while DarkTheme
 * and ThemeColor provide only colors. Every custom local fails fast through noLocalProvidedFor
 * when it is read with no provider above it.
 */
package iq.almanasa.android.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.LocalScaffoldState
import iq.almanasa.android.ui.theme.icons.AlmanasaIcons

/**
 * Icons use staticCompositionLocalOf because the provided value is one fixed object, while the
 * other locals use compositionLocalOf so a change recomposes only the code that reads them.
 */
val LocalAlmanasaIcons: ProvidableCompositionLocal<AlmanasaIcons> = staticCompositionLocalOf {
    noLocalProvidedFor("LocalAlmanasaIcons")
}
val LocalAlmanasaColors: ProvidableCompositionLocal<AlmanasaColors> = compositionLocalOf {
    noLocalProvidedFor("LocalAlmanasaColors")
}
val LocalAlmanasaLanguage: ProvidableCompositionLocal<AppLanguage> = compositionLocalOf {
    noLocalProvidedFor("LocaleAlmanasaLanguage")
}
val LocalAlmanasaTypography: ProvidableCompositionLocal<AlmanasaType> = compositionLocalOf {
    noLocalProvidedFor("LocalAlmanasaTypography")
}

@Composable
fun AlmanasaTheme(
    darkThemeEnabled: DarkThemeEnabled = DarkThemeEnabled(isSystemInDarkTheme()),
    language: AppLanguage = AppLanguage.Arabic,
    content: @Composable () -> Unit
) {
    // Only English gives left-to-right, so the default Arabic and any other language lay out
    // right-to-left.
    val layoutDirection =
        if (language.isEnglish()) {
            LayoutDirection.Ltr
        } else {
            LayoutDirection.Rtl
        }
    // One palette instance feeds both LocalAlmanasaColors and MaterialTheme, which keeps custom
    // and Material components in agreement.
    val colorPalette = darkThemeEnabled.getColors()
    // rememberScaffoldState keeps one scaffold state across recompositions of this theme, shared
    // with descendants through LocalScaffoldState.
    CompositionLocalProvider(
        LocalAlmanasaColors provides colorPalette,
        LocalAlmanasaTypography provides defaultAlmanasaType(language),
        LocalAlmanasaIcons provides remember { AlmanasaIcons },
        LocalLayoutDirection provides layoutDirection,
        LocalAlmanasaLanguage provides language,
        LocalScaffoldState provides rememberScaffoldState(),
    ) {
        // MaterialTheme sits inside the provider, so Material widgets get the same dark or light
        // colors and the language's font family.
        MaterialTheme(
            colors = colorPalette.materialColors(darkTheme = darkThemeEnabled.value),
            typography = AlmanasaType.typography(fontFamily = defaultFontFamilyOf(language)),
            content = content
        )
    }
}

@Composable
fun DarkTheme(
    content: @Composable () -> Unit
) {
    // Only colors are provided, so typography, icons and language come from an enclosing
    // AlmanasaTheme, and reading them with none throws.
    val colorPalette = darkAlmanasaColors()
    CompositionLocalProvider(LocalAlmanasaColors provides colorPalette) {
        MaterialTheme(
            colors = colorPalette.materialColors(darkTheme = true),
            content = content
        )
    }
}

/**
 * Provides the [AlmanasaColors] for the given dark theme setting together with
 * the matching [MaterialTheme] colors
 */
@Composable
fun ThemeColor(
    darkThemeEnabled: DarkThemeEnabled = DarkThemeEnabled(isSystemInDarkTheme()),
    content: @Composable () -> Unit
) {
    val colorPalette = darkThemeEnabled.getColors()
    CompositionLocalProvider(LocalAlmanasaColors provides colorPalette) {
        MaterialTheme(
            colors = colorPalette.materialColors(darkTheme = darkThemeEnabled.value),
            content = content
        )
    }
}

private fun DarkThemeEnabled.getColors(): AlmanasaColors {
    // A true value selects the dark palette and false the light one.
    return if (this.value) {
        darkAlmanasaColors()
    } else {
        lightAlmanasaColors()
    }
}

/**
 * English maps to Noto Sans and every other language, such as Arabic, maps to Noto Kufi.
 */
fun defaultFontFamilyOf(language: AppLanguage) =
    if (language.isEnglish()) {
        AlmanasaType.notoSansFamily
    } else {
        AlmanasaType.notoKufiFamily
    }

private fun AlmanasaColors.materialColors(
    darkTheme: Boolean
) = if (darkTheme) MaterialColors.darkColors(this)
else MaterialColors.lightColors(this)

/**
 * The Nothing return type lets this call serve as the default lambda of a local of any type.
 */
fun noLocalProvidedFor(name: String): Nothing {
    error("CompositionLocal $name not present")
}
