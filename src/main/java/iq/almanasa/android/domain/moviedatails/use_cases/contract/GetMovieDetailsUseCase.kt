/*
 * Single-method contract that returns a title's movie details as a flow of wrapped results.
 */
package iq.almanasa.android.domain.moviedatails.use_cases.contract

import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

/**
 * As a fun interface, a lambda can implement it.
 */
fun interface GetMovieDetailsUseCase {

    fun getMovieDetails(
        titleId: String,
    ): Flow<Wrap<MovieDetails>>
}
