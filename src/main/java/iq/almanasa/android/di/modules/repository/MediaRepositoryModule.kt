/*
 * Turns the single-item MediaDtoToCompactMediaMapper into an app-wide BaseMapper over lists of
 * MediaDto and CompactMedia, so consumers inject the list type instead of building ListMapper
 * themselves.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.data.media.remote.mapper.MediaDtoToCompactMediaMapper
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.mapper.ListMapper
import iq.almanasa.android.domain.media.model.CompactMedia
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MediaRepositoryModule {

    /**
     * Dagger keys on the full generic return type, so a second binding of this list type in the
     * component fails the build.
     */
    @Provides
    @Singleton
    fun provideMediaDtoToCompactMediaListMapper(
        mediaDtoToCompactMediaMapper: MediaDtoToCompactMediaMapper
    ): BaseMapper<List<MediaDto>, List<CompactMedia>> =
        ListMapper(mediaDtoToCompactMediaMapper)

}
