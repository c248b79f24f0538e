/*
 * Wraps a content lambda as a function of a nullable composer and change flags that either skips
 * its group or runs the content with flags taken from the stored changed value.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayoutScope

@OptIn(ExperimentalMotionApi::class)
private class ConstraintLayoutContent(
    scope: MotionLayoutScope,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // A null composer throws here.
        composer!!

        // Skipping needs the flags masked with 0xb to equal 2, so flags 2 give 0 and may skip,
        // while flags 3 give 1 and run the content.
        if ((changedFlags and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content's own change flags are packed in the caller's flags
            content(composer, changed shr 18 and 0xe)
        }
    }

}
