/*
 * Holds an intro skip range as two Int bounds, from and to.
 */
package iq.almanasa.android.domain.explore.model

data class IntroSkip(
    val from: Int,
    val to: Int
)
