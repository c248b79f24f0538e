/*
 * A singleton no-argument function object whose invoke body is empty.
 */
package iq.almanasa.android.ui.music.home

object AlbumItemLambda : () -> Unit {
    override fun invoke() {
    }
}
