package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal val HeaderTransitionOffset = 190.dp

/**
 * The details list's scroll position and where the title's name sits in it (Float.MIN_VALUE until
 * the header reports it): the toolbar shows once the list has scrolled to within
 * HeaderTransitionOffset of the name.
 */
data class MovieDetailsScroller(val currentValue: State<Float>, val namePosition: Float) {
    val toolbarTransitionState = MutableTransitionState(ToolbarState.HIDDEN)

    fun getToolbarState(density: Density): ToolbarState {
        val shown = namePosition != Float.MIN_VALUE &&
            currentValue.value + with(density) { HeaderTransitionOffset.toPx() } > namePosition
        return (if (shown) ToolbarState.SHOWN else ToolbarState.HIDDEN)
            .also { toolbarTransitionState.targetState = it }
    }
}

/**
 * True only for SHOWN, so HIDDEN gives false.
 */
fun ToolbarState.isShown(): Boolean {
    return this == ToolbarState.SHOWN
}
