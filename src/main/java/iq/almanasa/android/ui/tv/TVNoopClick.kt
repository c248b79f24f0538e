/*
 * An empty click action for a clickable that should do nothing.
 */
package iq.almanasa.android.ui.tv

internal fun TVNoopClick() {}
