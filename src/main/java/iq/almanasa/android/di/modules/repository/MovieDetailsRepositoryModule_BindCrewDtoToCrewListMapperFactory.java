/*
 * Provides a BaseMapper from a List of CrewDto to a List of Crew. Each get() takes a
 * CrewDtoToCrewMapper from the stored Provider, lets MovieDetailsRepositoryModule.INSTANCE build
 * the list mapper around it, and throws rather than return null.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto;
import iq.almanasa.android.data.moviedatails.remote.mapper.CrewDtoToCrewMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.Crew;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsRepositoryModule_BindCrewDtoToCrewListMapperFactory implements Factory<BaseMapper<List<CrewDto>, List<Crew>>> {
  /**
   * The only dependency; the field's type is CrewDtoToCrewMapper, and it is read fresh on every
   * get().
   */
  private final Provider<CrewDtoToCrewMapper> crewDtoToGenreMapperProvider;

  public MovieDetailsRepositoryModule_BindCrewDtoToCrewListMapperFactory(
      Provider<CrewDtoToCrewMapper> crewDtoToGenreMapperProvider) {
    this.crewDtoToGenreMapperProvider = crewDtoToGenreMapperProvider;
  }

  @Override
  public BaseMapper<List<CrewDto>, List<Crew>> get() {
    // There is no caching step, so each call yields whatever the module builds at that moment.
    return bindCrewDtoToCrewListMapper(crewDtoToGenreMapperProvider.get());
  }

  public static BaseMapper<List<CrewDto>, List<Crew>> bindCrewDtoToCrewListMapper(
      CrewDtoToCrewMapper crewDtoToGenreMapper) {
    // The module must return a non-null mapper; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MovieDetailsRepositoryModule.INSTANCE.bindCrewDtoToCrewListMapper(crewDtoToGenreMapper));
  }

  /**
   * Wraps the provider as given, without calling it.
   */
  public static MovieDetailsRepositoryModule_BindCrewDtoToCrewListMapperFactory create(
      Provider<CrewDtoToCrewMapper> crewDtoToGenreMapperProvider) {
    return new MovieDetailsRepositoryModule_BindCrewDtoToCrewListMapperFactory(crewDtoToGenreMapperProvider);
  }
}
