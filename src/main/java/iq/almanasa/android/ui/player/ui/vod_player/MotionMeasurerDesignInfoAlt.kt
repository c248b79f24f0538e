/*
 * Same as MotionMeasurerDesignInfo: a semantics block that sets the given motion measurer as the
 * node's design-info provider.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.setDesignInfoProvider

private class MotionMeasurerDesignInfoAlt(private val measurer: MotionMeasurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(value: SemanticsPropertyReceiver) {
        // The same measurer instance is registered on every call.
        value.setDesignInfoProvider(measurer)
    }
}
