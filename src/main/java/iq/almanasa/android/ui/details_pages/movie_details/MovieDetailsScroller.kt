package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.ui.unit.dp

internal val HeaderTransitionOffset = 190.dp

/**
 * True only for SHOWN, so HIDDEN gives false.
 */
fun ToolbarState.isShown(): Boolean {
    return this == ToolbarState.SHOWN
}
