/*
 * Supplies MovieDetailsDtoToMovieDetailsMapper objects through Dagger's Factory interface and
 * wires in six sub-mappers. Five of them convert lists of DTOs (productions previews, crew, cast,
 * season info, genres) into domain lists. The sixth converts a single DurationDto into a
 * java.time.Duration. The six providers are stored at construction, and each get() reads every one
 * of them and passes the results to newInstance in a fixed order. Nothing is cached, so each get()
 * yields a new mapper.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.collections.remote.dto.DurationDto;
import iq.almanasa.android.data.moviedatails.remote.dto.CastDto;
import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto;
import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto;
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto;
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.Cast;
import iq.almanasa.android.domain.moviedatails.model.Crew;
import iq.almanasa.android.domain.moviedatails.model.Genre;
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview;
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo;

import java.time.Duration;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsDtoToMovieDetailsMapper_Factory implements Factory<MovieDetailsDtoToMovieDetailsMapper> {
  /**
   * Provider of the list mapper for ProductionsPreviewDto values. It comes first in every
   * constructor and factory call below.
   */
  private final Provider<BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>> productionsPreviewDtoToProductionsPreviewMapperProvider;

  private final Provider<BaseMapper<List<CrewDto>, List<Crew>>> crewDtoToCrewMapperProvider;

  private final Provider<BaseMapper<List<CastDto>, List<Cast>>> castDtoToCastMapperProvider;

  private final Provider<BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>> seasonInfoDtoToSeasonInfoMapperProvider;

  private final Provider<BaseMapper<List<GenreDto>, List<Genre>>> genreDtoToGenreMapperProvider;

  /**
   * This is the only provider of a non-list mapper, mapping one DurationDto to a Duration, and it
   * comes last in each call.
   */
  private final Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider;

  public MovieDetailsDtoToMovieDetailsMapper_Factory(
      Provider<BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>> productionsPreviewDtoToProductionsPreviewMapperProvider,
      Provider<BaseMapper<List<CrewDto>, List<Crew>>> crewDtoToCrewMapperProvider,
      Provider<BaseMapper<List<CastDto>, List<Cast>>> castDtoToCastMapperProvider,
      Provider<BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>> seasonInfoDtoToSeasonInfoMapperProvider,
      Provider<BaseMapper<List<GenreDto>, List<Genre>>> genreDtoToGenreMapperProvider,
      Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider) {
    // The providers are only stored here, and get() is not called on them, so no sub-mapper is
    // built until a details mapper is requested.
    this.productionsPreviewDtoToProductionsPreviewMapperProvider = productionsPreviewDtoToProductionsPreviewMapperProvider;
    this.crewDtoToCrewMapperProvider = crewDtoToCrewMapperProvider;
    this.castDtoToCastMapperProvider = castDtoToCastMapperProvider;
    this.seasonInfoDtoToSeasonInfoMapperProvider = seasonInfoDtoToSeasonInfoMapperProvider;
    this.genreDtoToGenreMapperProvider = genreDtoToGenreMapperProvider;
    this.durationDtoToDurationMapperProvider = durationDtoToDurationMapperProvider;
  }

  @Override
  public MovieDetailsDtoToMovieDetailsMapper get() {
    // All six providers are queried on every call, in the order of the newInstance parameters:
    // productions preview, crew, cast, season info, genre, duration. Every parameter is a
    // BaseMapper, so only their differing type arguments tie each provider to its slot. Any
    // reordering here or in newInstance has to keep both lists aligned.
    return newInstance(productionsPreviewDtoToProductionsPreviewMapperProvider.get(), crewDtoToCrewMapperProvider.get(), castDtoToCastMapperProvider.get(), seasonInfoDtoToSeasonInfoMapperProvider.get(), genreDtoToGenreMapperProvider.get(), durationDtoToDurationMapperProvider.get());
  }

  /**
   * Wraps the six providers in a new factory without querying them; they are read only when get()
   * runs.
   */
  public static MovieDetailsDtoToMovieDetailsMapper_Factory create(
      Provider<BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>> productionsPreviewDtoToProductionsPreviewMapperProvider,
      Provider<BaseMapper<List<CrewDto>, List<Crew>>> crewDtoToCrewMapperProvider,
      Provider<BaseMapper<List<CastDto>, List<Cast>>> castDtoToCastMapperProvider,
      Provider<BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>> seasonInfoDtoToSeasonInfoMapperProvider,
      Provider<BaseMapper<List<GenreDto>, List<Genre>>> genreDtoToGenreMapperProvider,
      Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider) {
    return new MovieDetailsDtoToMovieDetailsMapper_Factory(productionsPreviewDtoToProductionsPreviewMapperProvider, crewDtoToCrewMapperProvider, castDtoToCastMapperProvider, seasonInfoDtoToSeasonInfoMapperProvider, genreDtoToGenreMapperProvider, durationDtoToDurationMapperProvider);
  }

  /**
   * Builds the mapper directly from sub-mappers that are already resolved, for callers holding
   * instances rather than providers. The parameter order matches the constructor it calls.
   */
  public static MovieDetailsDtoToMovieDetailsMapper newInstance(
      BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>> productionsPreviewDtoToProductionsPreviewMapper,
      BaseMapper<List<CrewDto>, List<Crew>> crewDtoToCrewMapper,
      BaseMapper<List<CastDto>, List<Cast>> castDtoToCastMapper,
      BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>> seasonInfoDtoToSeasonInfoMapper,
      BaseMapper<List<GenreDto>, List<Genre>> genreDtoToGenreMapper,
      BaseMapper<DurationDto, Duration> durationDtoToDurationMapper) {
    return new MovieDetailsDtoToMovieDetailsMapper(productionsPreviewDtoToProductionsPreviewMapper, crewDtoToCrewMapper, castDtoToCastMapper, seasonInfoDtoToSeasonInfoMapper, genreDtoToGenreMapper, durationDtoToDurationMapper);
  }
}
