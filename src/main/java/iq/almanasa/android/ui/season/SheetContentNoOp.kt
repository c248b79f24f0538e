/*
 * A callback that takes no arguments and does nothing, for places that need an empty action.
 */
package iq.almanasa.android.ui.season

private object SheetContentNoOp : () -> Unit {
    override fun invoke() = Unit
}
