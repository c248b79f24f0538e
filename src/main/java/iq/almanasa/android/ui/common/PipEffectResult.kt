/*
 * A callback that receives each picture-in-picture event PipState passes to its listener.
 */
package iq.almanasa.android.ui.common

interface PipEffectResult {
    fun newEvent(pipEvent: PipState.PipEvent)
}
