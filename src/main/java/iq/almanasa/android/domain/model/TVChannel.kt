/*
 * Read-only channel data: names and category in localized and English forms, logo and poster at
 * three sizes each, plus identifiers.
 */
package iq.almanasa.android.domain.model

interface TVChannel {
    val id: String
    val key: String
    val localizedName: String
    val englishName: String
    val fullSourceName: String
    val categoryId: String
    val localizedCategory: String
    val englishCategory: String
    val logoOriginal: String
    val logoMediumThumb: String
    val logoSmallThumb: String
    val posterOriginal: String
    val posterMediumThumb: String
    val posterSmallThumb: String
    val sourceId: String
}
