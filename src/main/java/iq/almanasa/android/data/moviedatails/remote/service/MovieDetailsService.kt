/*
 * Declares the suspend contract for loading one title's movie details.
 */
package iq.almanasa.android.data.moviedatails.remote.service

import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto

interface MovieDetailsService {
    suspend fun getMovieDetails(titleId: String): MovieDetailsDto
}
