/*
 * Holds an outro skip range as two Int bounds, from and to.
 */
package iq.almanasa.android.domain.explore.model

data class OutroSkip(
    val from: Int,
    val to: Int
)
