/*
 * Supplies a mapper from List<SeasonDateDto> to List<SeasonDate>. It gives the single-item
 * SeasonDateDtoToSeasonDateMapper to
 * EpisodesRepositoryModule.bindSeasonDateDtoToSeasonDateDtoListMapper and returns what that method
 * builds. The item mapper comes from the provider stored at construction and is fetched only when
 * get runs. A null result stops with an exception.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.seriesdetails.remote.dto.SeasonDateDto;
import iq.almanasa.android.data.seriesdetails.remote.mapper.SeasonDateDtoToSeasonDateMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.seriesdetails.model.SeasonDate;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EpisodesRepositoryModule_BindSeasonDateDtoToSeasonDateDtoListMapperFactory implements Factory<BaseMapper<List<SeasonDateDto>, List<SeasonDate>>> {
  /**
   * Yields the SeasonDateDtoToSeasonDateMapper, which is the only input the module method
   * receives.
   */
  private final Provider<SeasonDateDtoToSeasonDateMapper> seasonDateDtoToSeasonDateDtoListMapperProvider;

  public EpisodesRepositoryModule_BindSeasonDateDtoToSeasonDateDtoListMapperFactory(
      Provider<SeasonDateDtoToSeasonDateMapper> seasonDateDtoToSeasonDateDtoListMapperProvider) {
    this.seasonDateDtoToSeasonDateDtoListMapperProvider = seasonDateDtoToSeasonDateDtoListMapperProvider;
  }

  /**
   * Asks the provider on every call and stores nothing, so each get requests a list mapper from
   * the module again.
   */
  @Override
  public BaseMapper<List<SeasonDateDto>, List<SeasonDate>> get() {
    return bindSeasonDateDtoToSeasonDateDtoListMapper(seasonDateDtoToSeasonDateDtoListMapperProvider.get());
  }

  public static EpisodesRepositoryModule_BindSeasonDateDtoToSeasonDateDtoListMapperFactory create(
      Provider<SeasonDateDtoToSeasonDateMapper> seasonDateDtoToSeasonDateDtoListMapperProvider) {
    return new EpisodesRepositoryModule_BindSeasonDateDtoToSeasonDateDtoListMapperFactory(seasonDateDtoToSeasonDateDtoListMapperProvider);
  }

  /**
   * Static form. checkNotNullFromProvides throws a NullPointerException when the module returns
   * null, and otherwise returns the mapper unchanged.
   */
  public static BaseMapper<List<SeasonDateDto>, List<SeasonDate>> bindSeasonDateDtoToSeasonDateDtoListMapper(
      SeasonDateDtoToSeasonDateMapper seasonDateDtoToSeasonDateDtoListMapper) {
    return Preconditions.checkNotNullFromProvides(EpisodesRepositoryModule.INSTANCE.bindSeasonDateDtoToSeasonDateDtoListMapper(seasonDateDtoToSeasonDateDtoListMapper));
  }
}
