/*
 * Assembles HomeCollectionsDtoToHomeCollectionsMapper from two collection mappers. One turns a
 * MediaCollectionDto into a CompactMediaCollection, and the other turns a MediaCollectionDto into
 * an ExpandedMediaCollection. Both providers are captured at construction and resolved together in
 * get(), which passes them to newInstance in a fixed order. Each get() returns a new mapper; the
 * factory itself keeps only the two providers.
 */
package iq.almanasa.android.data.collections.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.collections.remote.dto.MediaCollectionDto;
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection;
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection;
import iq.almanasa.android.domain.mapper.BaseMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeCollectionsDtoToHomeCollectionsMapper_Factory implements Factory<HomeCollectionsDtoToHomeCollectionsMapper> {
  // Source of the mapper that produces the compact form of a collection. It comes first in every
  // constructor and method signature here.
  private final Provider<BaseMapper<MediaCollectionDto, CompactMediaCollection>> collectionDtoToCompactCollectionMapperProvider;

  // Source of the mapper that produces the expanded form. It has the same MediaCollectionDto input
  // type as the compact mapper, so only position and output type tell the two apart.
  private final Provider<BaseMapper<MediaCollectionDto, ExpandedMediaCollection>> collectionDtoToExpandedCollectionMapperProvider;

  public HomeCollectionsDtoToHomeCollectionsMapper_Factory(
      Provider<BaseMapper<MediaCollectionDto, CompactMediaCollection>> collectionDtoToCompactCollectionMapperProvider,
      Provider<BaseMapper<MediaCollectionDto, ExpandedMediaCollection>> collectionDtoToExpandedCollectionMapperProvider) {
    this.collectionDtoToCompactCollectionMapperProvider = collectionDtoToCompactCollectionMapperProvider;
    this.collectionDtoToExpandedCollectionMapperProvider = collectionDtoToExpandedCollectionMapperProvider;
  }

  @Override
  public HomeCollectionsDtoToHomeCollectionsMapper get() {
    // The compact mapper goes first and the expanded one second, matching the mapper's
    // constructor. Because the two output types differ, a swapped order is caught at compile time
    // rather than at run time.
    return newInstance(collectionDtoToCompactCollectionMapperProvider.get(), collectionDtoToExpandedCollectionMapperProvider.get());
  }

  public static HomeCollectionsDtoToHomeCollectionsMapper_Factory create(
      Provider<BaseMapper<MediaCollectionDto, CompactMediaCollection>> collectionDtoToCompactCollectionMapperProvider,
      Provider<BaseMapper<MediaCollectionDto, ExpandedMediaCollection>> collectionDtoToExpandedCollectionMapperProvider) {
    return new HomeCollectionsDtoToHomeCollectionsMapper_Factory(collectionDtoToCompactCollectionMapperProvider, collectionDtoToExpandedCollectionMapperProvider);
  }

  // Direct construction path for callers that already hold both mappers, bypassing the providers.
  public static HomeCollectionsDtoToHomeCollectionsMapper newInstance(
      BaseMapper<MediaCollectionDto, CompactMediaCollection> collectionDtoToCompactCollectionMapper,
      BaseMapper<MediaCollectionDto, ExpandedMediaCollection> collectionDtoToExpandedCollectionMapper) {
    return new HomeCollectionsDtoToHomeCollectionsMapper(collectionDtoToCompactCollectionMapper, collectionDtoToExpandedCollectionMapper);
  }
}
