/*
 * Declares invoke as an operator, so callers write useCase() to get the imaged genre Flow.
 */
package iq.almanasa.android.domain.genres.use_cases

import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface GetAllImagedGenresUseCase {
    operator fun invoke() : Flow<Wrap<List<ImagedGenre>>>
}
