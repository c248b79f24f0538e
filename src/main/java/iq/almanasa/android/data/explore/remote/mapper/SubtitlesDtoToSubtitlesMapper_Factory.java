/*
 * Builds SubtitlesDtoToSubtitlesMapper objects for injection, each given a mapper from LanguageDto
 * to Language. The provider passed to create or the constructor is only stored, and is asked for
 * its value inside get. newInstance skips providers for callers that already hold a language
 * mapper.
 */
package iq.almanasa.android.data.explore.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.LanguageDto;
import iq.almanasa.android.domain.explore.model.Language;
import iq.almanasa.android.domain.mapper.BaseMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubtitlesDtoToSubtitlesMapper_Factory implements Factory<SubtitlesDtoToSubtitlesMapper> {
  private final Provider<BaseMapper<LanguageDto, Language>> languageDtoToLanguageMapperProvider;

  public SubtitlesDtoToSubtitlesMapper_Factory(
      Provider<BaseMapper<LanguageDto, Language>> languageDtoToLanguageMapperProvider) {
    this.languageDtoToLanguageMapperProvider = languageDtoToLanguageMapperProvider;
  }

  @Override
  public SubtitlesDtoToSubtitlesMapper get() {
    // Each call builds a new SubtitlesDtoToSubtitlesMapper. Whether the language mapper is shared
    // between them depends on the provider, not on this factory.
    return newInstance(languageDtoToLanguageMapperProvider.get());
  }

  public static SubtitlesDtoToSubtitlesMapper_Factory create(
      Provider<BaseMapper<LanguageDto, Language>> languageDtoToLanguageMapperProvider) {
    return new SubtitlesDtoToSubtitlesMapper_Factory(languageDtoToLanguageMapperProvider);
  }

  public static SubtitlesDtoToSubtitlesMapper newInstance(
      BaseMapper<LanguageDto, Language> languageDtoToLanguageMapper) {
    return new SubtitlesDtoToSubtitlesMapper(languageDtoToLanguageMapper);
  }
}
