package iq.almanasa.android.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import iq.almanasa.android.domain.settings.model.AppLanguage

/**
 * Mirrors the content horizontally in right-to-left layouts (arrows and chevrons drawn for
 * left-to-right).
 */
fun Modifier.autoMirror(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(scaleX = -1f, scaleY = 1f) else this
}

/**
 * Mirrors the content horizontally when [language] is Arabic (read right to left).
 */
fun Modifier.mirror(language: AppLanguage): Modifier =
    if (language == AppLanguage.Arabic) scale(scaleX = -1f, scaleY = 1f) else this
