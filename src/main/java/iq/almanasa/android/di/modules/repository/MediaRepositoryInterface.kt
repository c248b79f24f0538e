/*
 * Binds the media repository, the media service and the MediaDto-to-CompactMedia mapper to their
 * interfaces in the application-wide singleton component, caching one instance per key.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.data.media.remote.mapper.MediaDtoToCompactMediaMapper
import iq.almanasa.android.data.media.remote.service.DefaultMediaService
import iq.almanasa.android.data.media.remote.service.MediaService
import iq.almanasa.android.data.media.repository.DefaultMediaRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.domain.media.repository.MediaRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MediaRepositoryInterface {

    @Binds
    @Singleton
    fun bindDefaultMediaRepository(defaultMediaRepository: DefaultMediaRepository): MediaRepository

    @Binds
    @Singleton
    fun bindDefaultMediaRemoteSource(defaultMediaService: DefaultMediaService): MediaService

    @Binds
    @Singleton
    fun bindMediaDtoToCompactMediaMapper(mediaDtoToCompactMediaMapper: MediaDtoToCompactMediaMapper): BaseMapper<MediaDto, CompactMedia>
}
