/*
 * Supplies a mapper from List<ExploreDto> to List<Explore>. An ExploreDtoToExploreMapper is taken
 * from the stored provider and passed to
 * ExploreRepositoryModule.provideExploreDtoToExploreListMapper. Nothing is fetched until get runs,
 * and a null result from the module is rejected with an exception.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.ExploreDto;
import iq.almanasa.android.data.explore.remote.mapper.ExploreDtoToExploreMapper;
import iq.almanasa.android.domain.explore.model.Explore;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepositoryModule_ProvideExploreDtoToExploreListMapperFactory implements Factory<BaseMapper<List<ExploreDto>, List<Explore>>> {
  /**
   * Provides the single-item ExploreDtoToExploreMapper, the only argument the module method takes.
   */
  private final Provider<ExploreDtoToExploreMapper> exploreDtoToExploreMapperProvider;

  public ExploreRepositoryModule_ProvideExploreDtoToExploreListMapperFactory(
      Provider<ExploreDtoToExploreMapper> exploreDtoToExploreMapperProvider) {
    this.exploreDtoToExploreMapperProvider = exploreDtoToExploreMapperProvider;
  }

  /**
   * The item mapper is requested on each call and nothing is retained, so each get goes back to
   * the module.
   */
  @Override
  public BaseMapper<List<ExploreDto>, List<Explore>> get() {
    return provideExploreDtoToExploreListMapper(exploreDtoToExploreMapperProvider.get());
  }

  public static ExploreRepositoryModule_ProvideExploreDtoToExploreListMapperFactory create(
      javax.inject.Provider<ExploreDtoToExploreMapper> exploreDtoToExploreMapperProvider) {
    return new ExploreRepositoryModule_ProvideExploreDtoToExploreListMapperFactory(exploreDtoToExploreMapperProvider);
  }

  /**
   * Static form that bypasses the provider. checkNotNullFromProvides throws a NullPointerException
   * when the module yields null.
   */
  public static BaseMapper<List<ExploreDto>, List<Explore>> provideExploreDtoToExploreListMapper(
      ExploreDtoToExploreMapper exploreDtoToExploreMapper) {
    return Preconditions.checkNotNullFromProvides(ExploreRepositoryModule.INSTANCE.provideExploreDtoToExploreListMapper(exploreDtoToExploreMapper));
  }
}
