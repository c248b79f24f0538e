/*
 * Contract for loading one title's details by its id.
 */
package iq.almanasa.android.domain.moviedatails.repository

import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

import kotlinx.coroutines.flow.Flow

interface MovieDetailsRepository {
    /**
     * Results come as a Flow of Wrap values, so callers must collect it.
     */
    fun getMovieDetails(titleId: String):Flow<Wrap<MovieDetails>>
}
