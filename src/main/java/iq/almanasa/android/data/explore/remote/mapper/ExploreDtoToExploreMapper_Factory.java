/*
 * Builds ExploreDtoToExploreMapper from two mappers. One converts a List of GenreDto into a List
 * of Genre, and the other converts a single OriginalLanguageDto into an OriginalLanguage. The
 * factory stores both providers and, in get(), resolves them in that order and passes the results
 * to newInstance. Each call returns a new mapper.
 */
package iq.almanasa.android.data.explore.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.GenreDto;
import iq.almanasa.android.data.explore.remote.dto.OriginalLanguageDto;
import iq.almanasa.android.domain.explore.model.Genre;
import iq.almanasa.android.domain.explore.model.OriginalLanguage;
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
public final class ExploreDtoToExploreMapper_Factory implements Factory<ExploreDtoToExploreMapper> {
  // Despite the field's name, this provider yields a list mapper, List<GenreDto> to List<Genre>,
  // not a single-genre mapper.
  private final Provider<BaseMapper<List<GenreDto>, List<Genre>>> genreDtoToGenreMapperProvider;

  // Unlike the genre dependency, this one maps a single OriginalLanguageDto rather than a list.
  private final Provider<BaseMapper<OriginalLanguageDto, OriginalLanguage>> originalLanguageDtoToOriginalLanguageMapperProvider;

  public ExploreDtoToExploreMapper_Factory(
      Provider<BaseMapper<List<GenreDto>, List<Genre>>> genreDtoToGenreMapperProvider,
      Provider<BaseMapper<OriginalLanguageDto, OriginalLanguage>> originalLanguageDtoToOriginalLanguageMapperProvider) {
    this.genreDtoToGenreMapperProvider = genreDtoToGenreMapperProvider;
    this.originalLanguageDtoToOriginalLanguageMapperProvider = originalLanguageDtoToOriginalLanguageMapperProvider;
  }

  @Override
  public ExploreDtoToExploreMapper get() {
    // The genre mapper goes first and the language mapper second, matching the
    // ExploreDtoToExploreMapper constructor. Their generic types differ, so a swapped order would
    // not compile.
    return newInstance(genreDtoToGenreMapperProvider.get(), originalLanguageDtoToOriginalLanguageMapperProvider.get());
  }

  public static ExploreDtoToExploreMapper_Factory create(
      Provider<BaseMapper<List<GenreDto>, List<Genre>>> genreDtoToGenreMapperProvider,
      Provider<BaseMapper<OriginalLanguageDto, OriginalLanguage>> originalLanguageDtoToOriginalLanguageMapperProvider) {
    return new ExploreDtoToExploreMapper_Factory(genreDtoToGenreMapperProvider, originalLanguageDtoToOriginalLanguageMapperProvider);
  }

  // Direct construction path for callers already holding both mappers.
  public static ExploreDtoToExploreMapper newInstance(
      BaseMapper<List<GenreDto>, List<Genre>> genreDtoToGenreMapper,
      BaseMapper<OriginalLanguageDto, OriginalLanguage> originalLanguageDtoToOriginalLanguageMapper) {
    return new ExploreDtoToExploreMapper(genreDtoToGenreMapper, originalLanguageDtoToOriginalLanguageMapper);
  }
}
