/*
 * Creates ExploreResultDtoToExploreResultMapper, injecting a mapper that converts a List of
 * ExploreDto into a List of Explore. The provider is kept from construction and resolved only in
 * get(), which delegates to newInstance. Each call gives a new mapper.
 */
package iq.almanasa.android.data.explore.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.ExploreDto;
import iq.almanasa.android.domain.explore.model.Explore;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreResultDtoToExploreResultMapper_Factory implements Factory<ExploreResultDtoToExploreResultMapper> {
  // The dependency's types are lists on both sides, List<ExploreDto> in and List<Explore> out,
  // rather than single items.
  private final Provider<BaseMapper<List<ExploreDto>, List<Explore>>> exploreDtoToExploreMapperProvider;

  public ExploreResultDtoToExploreResultMapper_Factory(
      Provider<BaseMapper<List<ExploreDto>, List<Explore>>> exploreDtoToExploreMapperProvider) {
    this.exploreDtoToExploreMapperProvider = exploreDtoToExploreMapperProvider;
  }

  @Override
  public ExploreResultDtoToExploreResultMapper get() {
    // Resolving the provider here delays obtaining the list mapper until a result mapper is
    // requested.
    return newInstance(exploreDtoToExploreMapperProvider.get());
  }

  public static ExploreResultDtoToExploreResultMapper_Factory create(
      Provider<BaseMapper<List<ExploreDto>, List<Explore>>> exploreDtoToExploreMapperProvider) {
    return new ExploreResultDtoToExploreResultMapper_Factory(exploreDtoToExploreMapperProvider);
  }

  // Builds the result mapper directly from an existing list mapper, bypassing the provider.
  public static ExploreResultDtoToExploreResultMapper newInstance(
      BaseMapper<List<ExploreDto>, List<Explore>> exploreDtoToExploreMapper) {
    return new ExploreResultDtoToExploreResultMapper(exploreDtoToExploreMapper);
  }
}
