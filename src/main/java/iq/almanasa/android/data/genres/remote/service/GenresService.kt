/*
 * Contract for loading all genre records from the remote source.
 */
package iq.almanasa.android.data.genres.remote.service

import iq.almanasa.android.data.genres.remote.dto.GenreDto

interface GenresService {
    suspend fun getAllGenres(): List<GenreDto>
}
