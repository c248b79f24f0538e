/*
 * Supplies a BaseMapper that converts a List of SeasonInfoDto into a List of SeasonInfo. Every
 * get() requests a SeasonInfoDtoToSeasonInfoMapper from the stored Provider, passes it to
 * MovieDetailsRepositoryModule.INSTANCE, and returns that module's result after a null check.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto;
import iq.almanasa.android.data.moviedatails.remote.mapper.SeasonInfoDtoToSeasonInfoMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsRepositoryModule_BindSeasonInfoDtoToSeasonInfoListMapperFactory implements Factory<BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>> {
  /**
   * Read once per get(). For example, two calls ask this provider twice and call the module twice,
   * giving two list mappers unless the module itself returns a shared one.
   */
  private final Provider<SeasonInfoDtoToSeasonInfoMapper> seasonInfoDtoToSeasonInfoMapperProvider;

  public MovieDetailsRepositoryModule_BindSeasonInfoDtoToSeasonInfoListMapperFactory(
      Provider<SeasonInfoDtoToSeasonInfoMapper> seasonInfoDtoToSeasonInfoMapperProvider) {
    this.seasonInfoDtoToSeasonInfoMapperProvider = seasonInfoDtoToSeasonInfoMapperProvider;
  }

  @Override
  public BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>> get() {
    return bindSeasonInfoDtoToSeasonInfoListMapper(seasonInfoDtoToSeasonInfoMapperProvider.get());
  }

  /**
   * Static entry point for callers that already hold the element mapper. It applies the same null
   * check as get().
   */
  public static BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>> bindSeasonInfoDtoToSeasonInfoListMapper(
      SeasonInfoDtoToSeasonInfoMapper seasonInfoDtoToSeasonInfoMapper) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MovieDetailsRepositoryModule.INSTANCE.bindSeasonInfoDtoToSeasonInfoListMapper(seasonInfoDtoToSeasonInfoMapper));
  }

  /**
   * Stores the provider only; nothing is resolved until get().
   */
  public static MovieDetailsRepositoryModule_BindSeasonInfoDtoToSeasonInfoListMapperFactory create(
      Provider<SeasonInfoDtoToSeasonInfoMapper> seasonInfoDtoToSeasonInfoMapperProvider) {
    return new MovieDetailsRepositoryModule_BindSeasonInfoDtoToSeasonInfoListMapperFactory(seasonInfoDtoToSeasonInfoMapperProvider);
  }
}
