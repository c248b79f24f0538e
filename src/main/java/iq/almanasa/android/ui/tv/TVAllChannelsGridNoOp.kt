/*
 * A reusable do-nothing callback for any () -> Unit parameter.
 */
package iq.almanasa.android.ui.tv

object TVAllChannelsGridNoOp : () -> Unit {
    override fun invoke() = Unit
}
