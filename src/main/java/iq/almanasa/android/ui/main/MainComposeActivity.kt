/*
 * Declares the operations a host provides for player window properties, orientation, system bars
 * and picture-in-picture, plus its current picture-in-picture state.
 */
package iq.almanasa.android.ui.main

import iq.almanasa.android.ui.common.PipState

interface MainComposeActivity {
    val pipState: PipState
    fun setupWindowPlayerProperties()
    fun clearPlayerWindowProperties()
    fun changeOrientation()
    fun clearOrientationOverride()
    fun initPIP(error: (Throwable) -> Unit)
    fun hideSystemUI()
    fun showSystemUI()
}
