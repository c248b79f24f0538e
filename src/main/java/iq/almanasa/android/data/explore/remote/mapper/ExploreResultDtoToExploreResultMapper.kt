/*
 * Wraps a page of explore results. The result list goes through the injected List<ExploreDto>
 * mapper, hasResult defaults to false, and totalHits is passed through orZero.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.ExploreResultListDto
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.ExploreResult
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class ExploreResultDtoToExploreResultMapper @Inject constructor(
    private val exploreDtoToExploreMapper: BaseMapper<List<ExploreDto>, List<Explore>>
) :BaseMapper<ExploreResultListDto, ExploreResult> {

    override fun invoke(input: ExploreResultListDto): ExploreResult {
        return ExploreResult(
            hasResult = input.hasResult ?: false,
            result = exploreDtoToExploreMapper.invoke(input.result.orEmpty()),
            totalHits = input.totalHits.orZero
        )
    }

}
