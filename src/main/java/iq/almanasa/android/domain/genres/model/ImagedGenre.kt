/*
 * Couples a Genre with an image string; data class equality compares both.
 */
package iq.almanasa.android.domain.genres.model

data class ImagedGenre(
    val genre: Genre,
    val image: String
)
