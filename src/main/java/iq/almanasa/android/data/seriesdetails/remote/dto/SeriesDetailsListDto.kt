/*
 * Wraps the JSON "items" array of full series detail records.
 */
package iq.almanasa.android.data.seriesdetails.remote.dto

import com.google.gson.annotations.SerializedName

data class SeriesDetailsListDto(
    @SerializedName("items")
    val items: List<SeriesDetailsDto>,
)
