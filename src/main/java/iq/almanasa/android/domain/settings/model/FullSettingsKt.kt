/*
 * Builds the Compose text style for subtitles from the theme's medium body style. It swaps in the
 * subtitle color, size and font and adds a shadow in the color's shadow shade.
 */
@file:JvmName("FullSettingsKt")

package iq.almanasa.android.domain.settings.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme

val FullSettings.Subtitles.style: TextStyle
    /**
     * This can only be read during composition, because it reads AlmanasaTheme. The shadow sits 2
     * px right and down, with a 2 px blur.
     */
    @Composable
    @ReadOnlyComposable
    get() =
        AlmanasaTheme.type.bodyMedium.medium.copy(
            color = color.value,
            fontSize = size.value.sp,
            fontFamily = font.value,
            shadow = Shadow(
                color = color.shadow,
                offset = Offset(2f, 2f),
                blurRadius = 2f
            )
        )
