/*
 * Builds CollectionDtoToCompactCollectionMapper objects for Dagger, passing in a mapper that turns
 * a DurationDto into a java.time Duration. The factory keeps only the provider; get() resolves it
 * and hands the result to newInstance, so each get() yields a new mapper.
 */
package iq.almanasa.android.data.collections.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.collections.remote.dto.DurationDto;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.time.Duration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionDtoToCompactCollectionMapper_Factory implements Factory<CollectionDtoToCompactCollectionMapper> {
  // Kept as a provider rather than a mapper so the duration mapper is looked up only when get()
  // runs, not when this factory is built.
  private final Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider;

  public CollectionDtoToCompactCollectionMapper_Factory(
      Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider) {
    this.durationDtoToDurationMapperProvider = durationDtoToDurationMapperProvider;
  }

  @Override
  public CollectionDtoToCompactCollectionMapper get() {
    // Each call constructs a fresh mapper. Whether the duration mapper inside it is shared between
    // calls depends on the binding behind the provider.
    return newInstance(durationDtoToDurationMapperProvider.get());
  }

  public static CollectionDtoToCompactCollectionMapper_Factory create(
      Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider) {
    return new CollectionDtoToCompactCollectionMapper_Factory(durationDtoToDurationMapperProvider);
  }

  // Lets callers that already hold a duration mapper build the compact mapper directly, without
  // going through the provider.
  public static CollectionDtoToCompactCollectionMapper newInstance(
      BaseMapper<DurationDto, Duration> durationDtoToDurationMapper) {
    return new CollectionDtoToCompactCollectionMapper(durationDtoToDurationMapper);
  }
}
