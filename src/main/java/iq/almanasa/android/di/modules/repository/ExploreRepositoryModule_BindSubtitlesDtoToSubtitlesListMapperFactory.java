/*
 * Supplies a mapper from List<SubtitlesDto> to List<Subtitles>. It passes a
 * SubtitlesDtoToSubtitlesMapper obtained from the stored provider to
 * ExploreRepositoryModule.bindSubtitlesDtoToSubtitlesListMapper. The provider is consulted only
 * when get runs, never in the constructor or create. A null result from the module is turned into
 * an exception.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto;
import iq.almanasa.android.data.explore.remote.mapper.SubtitlesDtoToSubtitlesMapper;
import iq.almanasa.android.domain.explore.model.Subtitles;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepositoryModule_BindSubtitlesDtoToSubtitlesListMapperFactory implements Factory<BaseMapper<List<SubtitlesDto>, List<Subtitles>>> {
  /**
   * Supplies the single-item SubtitlesDtoToSubtitlesMapper that becomes the module method's only
   * input.
   */
  private final Provider<SubtitlesDtoToSubtitlesMapper> subtitlesDtoToSubtitlesMapperProvider;

  public ExploreRepositoryModule_BindSubtitlesDtoToSubtitlesListMapperFactory(
      Provider<SubtitlesDtoToSubtitlesMapper> subtitlesDtoToSubtitlesMapperProvider) {
    this.subtitlesDtoToSubtitlesMapperProvider = subtitlesDtoToSubtitlesMapperProvider;
  }

  /**
   * Every call fetches the item mapper again and asks the module for a fresh result, since this
   * class keeps no state beyond the provider.
   */
  @Override
  public BaseMapper<List<SubtitlesDto>, List<Subtitles>> get() {
    return bindSubtitlesDtoToSubtitlesListMapper(subtitlesDtoToSubtitlesMapperProvider.get());
  }

  public static ExploreRepositoryModule_BindSubtitlesDtoToSubtitlesListMapperFactory create(
      javax.inject.Provider<SubtitlesDtoToSubtitlesMapper> subtitlesDtoToSubtitlesMapperProvider) {
    return new ExploreRepositoryModule_BindSubtitlesDtoToSubtitlesListMapperFactory(subtitlesDtoToSubtitlesMapperProvider);
  }

  /**
   * Static variant for direct use. It throws a NullPointerException through
   * checkNotNullFromProvides if the module method returns null, and otherwise returns its value as
   * is.
   */
  public static BaseMapper<List<SubtitlesDto>, List<Subtitles>> bindSubtitlesDtoToSubtitlesListMapper(
      SubtitlesDtoToSubtitlesMapper subtitlesDtoToSubtitlesListMapper) {
    return Preconditions.checkNotNullFromProvides(ExploreRepositoryModule.INSTANCE.bindSubtitlesDtoToSubtitlesListMapper(subtitlesDtoToSubtitlesListMapper));
  }
}
