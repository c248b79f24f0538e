/*
 * A singleton no-argument callback; calling it has no effect whatsoever.
 */
package iq.almanasa.android.ui.music.home

object MusicCategoryRowLambda : () -> Unit {
    override fun invoke() {
    }
}
