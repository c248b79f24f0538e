/*
 * Tells Hilt which concrete class to hand out when code in the app-wide singleton component asks
 * for the collections repository, the collections service or one of four mapper interfaces. Each
 * method is an abstract @Binds declaration, so no code runs here. Dagger delegates to whatever
 * binding it has for the parameter type and exposes that object under the return type. The
 * @Singleton on each binding caches one instance per interface key for the life of the application
 * component. Mappers are keyed by their full generic type.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto
import iq.almanasa.android.data.collections.remote.dto.MediaCollectionDto
import iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToCompactCollectionMapper
import iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToExpandedCollectionMapper
import iq.almanasa.android.data.collections.remote.mapper.DurationDtoToDurationMapper
import iq.almanasa.android.data.collections.remote.mapper.HomeCollectionsDtoToHomeCollectionsMapper
import iq.almanasa.android.data.collections.remote.service.CollectionsService
import iq.almanasa.android.data.collections.remote.service.DefaultCollectionsService
import iq.almanasa.android.data.collections.repository.DefaultCollectionsRepository
import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection
import iq.almanasa.android.domain.collections.repository.CollectionsRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import java.time.Duration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CollectionsRepositoryModule {
    @Binds
    @Singleton
    fun bindDefaultCollectionsRepository(defaultCollectionsRepository: DefaultCollectionsRepository): CollectionsRepository

    @Binds
    @Singleton
    fun bindDefaultCollectionRemoteSource(defaultCollectionsRemoteSource: DefaultCollectionsService): CollectionsService

    @Binds
    @Singleton
    fun bindHomeCollectionsDtoToHomeCollectionsMapper(homeCollectionsDtoToHomeCollectionsMapper: HomeCollectionsDtoToHomeCollectionsMapper): BaseMapper<HomeCollectionsDto, HomeCollections>

    /**
     * Shares the MediaCollectionDto input type with the expanded mapper below. The two keys differ
     * only in output type, so giving both the same output would leave Dagger with two bindings for
     * one key and fail the build.
     */
    @Binds
    @Singleton
    fun bindCollectionDtoToCompactCollectionMapper(collectionsDtoToCompactCollectionMapper: CollectionDtoToCompactCollectionMapper): BaseMapper<MediaCollectionDto, CompactMediaCollection>

    @Binds
    @Singleton
    fun bindCollectionDtoToExpandedCollectionMapper(collectionsDtoToExpandedCollectionMapper: CollectionDtoToExpandedCollectionMapper): BaseMapper<MediaCollectionDto, ExpandedMediaCollection>

    @Binds
    @Singleton
    fun bindDurationDtoToDurationMapper(durationDtoToDurationMapper: DurationDtoToDurationMapper): BaseMapper<DurationDto, Duration>
}
