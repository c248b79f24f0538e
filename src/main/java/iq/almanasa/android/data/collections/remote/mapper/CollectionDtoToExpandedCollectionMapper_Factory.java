/*
 * Supplies CollectionDtoToExpandedCollectionMapper objects, passing in a mapper that turns a List
 * of MediaDto into a List of CompactMedia. The provider is stored when the factory is built and
 * resolved only inside get(), which forwards to newInstance. create() and the public constructor
 * are two equivalent ways to build the factory.
 */
package iq.almanasa.android.data.collections.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.media.remote.dto.MediaDto;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.media.model.CompactMedia;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionDtoToExpandedCollectionMapper_Factory implements Factory<CollectionDtoToExpandedCollectionMapper> {
  // The dependency maps whole lists, List<MediaDto> to List<CompactMedia>, so the
  // expanded-collection mapper receives a list mapper rather than a per-item one.
  private final Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> mediaDtoToCompactMediaListMapperProvider;

  public CollectionDtoToExpandedCollectionMapper_Factory(
      Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> mediaDtoToCompactMediaListMapperProvider) {
    this.mediaDtoToCompactMediaListMapperProvider = mediaDtoToCompactMediaListMapperProvider;
  }

  @Override
  public CollectionDtoToExpandedCollectionMapper get() {
    // The provider is resolved here, not in the constructor, so the list mapper is obtained only
    // when a mapper is requested. Each call returns a new CollectionDtoToExpandedCollectionMapper.
    return newInstance(mediaDtoToCompactMediaListMapperProvider.get());
  }

  public static CollectionDtoToExpandedCollectionMapper_Factory create(
      Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> mediaDtoToCompactMediaListMapperProvider) {
    return new CollectionDtoToExpandedCollectionMapper_Factory(mediaDtoToCompactMediaListMapperProvider);
  }

  // Static path for callers that already hold the list mapper, skipping the provider.
  public static CollectionDtoToExpandedCollectionMapper newInstance(
      BaseMapper<List<MediaDto>, List<CompactMedia>> mediaDtoToCompactMediaListMapper) {
    return new CollectionDtoToExpandedCollectionMapper(mediaDtoToCompactMediaListMapper);
  }
}
