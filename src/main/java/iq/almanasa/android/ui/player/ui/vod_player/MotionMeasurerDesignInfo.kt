/*
 * Semantics block that registers the motion measurer as the design-info provider on the node it is
 * applied to.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.setDesignInfoProvider

private class MotionMeasurerDesignInfo(private val measurer: MotionMeasurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(value: SemanticsPropertyReceiver) {
        // Runs wherever the semantics block is applied, using the same measurer each time.
        value.setDesignInfoProvider(measurer)
    }
}
