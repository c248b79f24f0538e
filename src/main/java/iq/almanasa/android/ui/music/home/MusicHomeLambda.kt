/*
 * A stateless singleton usable as a callback; invoking it does nothing.
 */
package iq.almanasa.android.ui.music.home

object MusicHomeLambda : () -> Unit {
    override fun invoke() {
    }
}
