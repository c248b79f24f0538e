/*
 * Gson wrapper that reads a list of genres from the JSON "items" array.
 */
package iq.almanasa.android.data.genres.remote.dto

import com.google.gson.annotations.SerializedName

data class GenresDto(
    @SerializedName("items")
    val genres: List<GenreDto>,
)
