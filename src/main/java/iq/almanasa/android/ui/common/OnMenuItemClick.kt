/*
 * Declares a single no-argument click callback for implementers to supply.
 */
package iq.almanasa.android.ui.common

interface OnMenuItemClick {
    fun onClick()
}
