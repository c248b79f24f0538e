/*
 * Defines the Room table tv_favourite_channel, with one row per favourite TV channel keyed by id,
 * and implements TVChannel so a favourite can be used wherever a channel is. Every column defaults
 * to an empty string.
 */
package iq.almanasa.android.domain.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the entity can be
 * put in a Bundle.
 */
@Parcelize
@Entity(tableName = "tv_favourite_channel")
data class TVFavouriteChannelEntity(
    override val categoryId: String = "",
    override val fullSourceName: String = "",
    @PrimaryKey override val id: String = "",
    override val key: String = "",
    override val logoMediumThumb: String = "",
    override val logoOriginal: String = "",
    override val logoSmallThumb: String = "",
    override val englishName: String = "",
    override val localizedName: String = "",
    override val posterMediumThumb: String = "",
    override val posterOriginal: String = "",
    override val posterSmallThumb: String = "",
    override val sourceId: String = "",
    override val englishCategory: String = "",
    override val localizedCategory: String = ""
) : Parcelable, TVChannel
