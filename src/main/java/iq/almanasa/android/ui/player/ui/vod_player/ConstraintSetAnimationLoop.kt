/*
 * Animates between two constraint-set slots until the channel closes: a received set that differs
 * from the shown slot's set goes into the other slot, the fraction animates toward the state
 * number, then the number flips and the callback fires.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun constraintSetAnimationLoop(
    channel : Channel<ConstraintSet>,
    stateNumberAnim : MutableState<Int>,
    fraction : Animatable<Float, AnimationVector1D>,
    spec : AnimationSpec<Float>,
    onAnimationFinished : (() -> Unit)?,
    stateSet1 : MutableState<ConstraintSet>,
    stateSet2 : MutableState<ConstraintSet>
) {
    for (set in channel) {
        (channel.tryReceive().getOrNull() ?: set).apply {
            val checkingSet = if (stateNumberAnim.value == 1) stateSet1.value else stateSet2.value
            // A set equal to the shown one causes no animation and no callback.
            if (this != checkingSet) {
                val syncSet = if (stateNumberAnim.value == 1) stateSet2 else stateSet1

                syncSet.value = this

                // Suspends until the animation ends, so sets sent meanwhile wait in the channel;
                // with state 1, the new set fills stateSet2 and the fraction runs to 1.0.
                fraction.animateTo(
                    targetValue = stateNumberAnim.value.toFloat(),
                    animationSpec = spec
                )
                stateNumberAnim.value = if (stateNumberAnim.value == 1) 0 else 1
                onAnimationFinished?.invoke()
            }
        }
    }
}
