/*
 * Exposes all genres as a Flow of wrapped results. It fetches records from the service and
 * converts the whole list to ImagedGenre values with the injected list mapper.
 */
package iq.almanasa.android.data.genres.repository

import iq.almanasa.android.data.genres.remote.service.GenresService
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.domain.genres.repository.GenresRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.data.genres.remote.dto.GenreDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DefaultGenresRepository @Inject constructor(
    private val genresService: GenresService,
    @IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val genreDtoToGenreListMapper: BaseMapper<List<GenreDto>, List<ImagedGenre>>
) : GenresRepository {
    /**
     * flowOn affects only the upstream work. The fetch and mapping therefore run on the IO
     * context, while the collector keeps its own context.
     */
    override fun getAllGenres(): Flow<Wrap<List<ImagedGenre>>> = buildWrapFlow {
        genresService.getAllGenres()
            .let { genreDtoToGenreListMapper(it) }
    }.flowOn(coroutineContext)
}
