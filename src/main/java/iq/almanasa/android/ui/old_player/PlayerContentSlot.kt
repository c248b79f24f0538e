/*
 * Builds the player's overlay controls as a composable and connects each control to an action.
 * Invoking an instance inside a composition passes callbacks for channel switching, the bottom
 * sheet panel, picture-in-picture, casting, orientation and the sliding banner. Suspending sheet
 * and banner calls run in the supplied coroutine scope, while the other actions call the view
 * model or activity directly.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.ui.main.MainComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerContentSlot(
    private val model: AlmanasaPlayerViewModel,
    private val channelState: State<Channel?>,
    private val topEndState: State<Boolean>,
    private val listItems: SnapshotStateList<*>,
    private val activity: MainComposeActivity,
    private val sheetState: ModalBottomSheetState,
    private val bannerState: BottomSlidingRowState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // A null channel keeps the controls hidden even when the model marks them visible.
        val showControls = model.controlsVisible && channelState.value != null
        Controls(showControls) {
            nextAndPrevious {
                model.showController()
                // Previous goes back; every other change advances, and the early return keeps
                // toNext from also running.
                if (it == ChannelChange.Previous) {
                    model.toPrevious()
                    return@nextAndPrevious
                }
                model.toNext()
            }
            val channel = channelState.value
            topStartElements(channel?.realName)
            topEndElements(
                listItems,
                topEndState.value,
                {
                    // Show the panel
                    scope.launch {
                        // Suspends until the sheet is shown, so the controller is hidden only
                        // afterwards.
                        sheetState.show()
                        // Hide the controller
                        model.hideController()
                    }
                },
                {
                    model.hideController()
                    // The callback passed here shows the controller again.
                    activity.initPIP {
                        model.showController()
                    }
                },
                {
                    model.showCastDialog()
                }
            )
            bottomEndElements(activity::changeOrientation)
            bottomStartElements {
                scope.launch {
                    // Toggles the banner, with the return keeping hide and show from both running.
                    if (bannerState.shown) {
                        bannerState.hide()
                        return@launch
                    }
                    bannerState.show()
                }
            }
        }
    }
}
