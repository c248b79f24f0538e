/*
 * Maps a stream DTO to the domain Stream field by field, turning every null string into an empty
 * string and a null videoQualityId into 0, so the result holds no nulls.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.StreamDto
import iq.almanasa.android.domain.explore.model.Stream
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Inject

class StreamDtoToStreamMapper @Inject constructor() :
    BaseMapper<StreamDto, Stream> {
    override fun invoke(input: StreamDto): Stream {
        // Callers cannot tell an empty url from a missing one, because both arrive as "".
        return Stream(
            bucketName = input.bucketName ?: "",
            fileName = input.fileName ?: "",
            pid = input.pid ?: "",
            resolution = input.resolution ?: "",
            scheme = input.scheme ?: "",
            signatureExpiration = input.signatureExpiration ?: "",
            url = input.url ?: "",
            videoQualityId = input.videoQualityId ?: 0
        )
    }
}
