/*
 * Lets a type report whether it holds no content, through a single isEmpty check.
 */
package iq.almanasa.android.utils.custom_types

interface HasEmptyState {
    fun isEmpty(): Boolean
}
