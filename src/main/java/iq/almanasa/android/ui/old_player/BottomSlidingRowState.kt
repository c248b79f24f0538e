package iq.almanasa.android.ui.old_player

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Swipeable state of the bottom sliding row.
 *
 * @param shown The initial visibility of the bottom sliding row.
 * @param confirmStateChange Callback invoked to confirm or veto a pending state change.
 */
class BottomSlidingRowState(
    shown: Boolean = false,
    confirmStateChange: (Boolean) -> Boolean,
): SwipeableState<Boolean>(
    initialValue = shown,
    animationSpec = BottomSlidingRowAnimationSpec,
    confirmStateChange = confirmStateChange,
) {
    companion object {
        /**
         * Only visibility is saved. A restored state accepts every change, so any custom
         * confirmStateChange is lost after restoration.
         */
        fun Saver() = Saver<BottomSlidingRowState, Boolean>(
            save = { it.shown },
            restore = { visibility ->
                BottomSlidingRowState(shown = visibility) { true }
            }
        )
    }

    /**
     * minBound is handed straight to the nested scroll connection.
     */
    fun nestedScrollConnection(minBound: Int): NestedScrollConnection =
        this.preUpPostDownNestedScrollConnection(minBound)
}
