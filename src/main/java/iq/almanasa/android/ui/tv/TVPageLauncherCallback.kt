/*
 * Returns a launcher callback that ignores its Boolean result and does nothing.
 */
package iq.almanasa.android.ui.tv

internal fun TVPageLauncherCallback(): (Boolean) -> Unit =
    callback@{}
