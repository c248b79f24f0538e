/*
 * Supplies a BaseMapper from a List of TVSliderDto to a List of TVSlider. Each get() requests a
 * SliderDtoToSliderMapper from the stored Provider, feeds it to TVRepositoryModule.INSTANCE, and
 * rejects a null result before returning.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.tv.remote.dto.TVSliderDto;
import iq.almanasa.android.data.tv.remote.mapper.SliderDtoToSliderMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.tv.model.TVSlider;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TVRepositoryModule_ProvideSliderDtoToSliderListMapperFactory implements Factory<BaseMapper<List<TVSliderDto>, List<TVSlider>>> {
  /**
   * Queried afresh per get(). Three calls mean three provider requests and three module calls.
   */
  private final Provider<SliderDtoToSliderMapper> sliderDtoToSliderMapperProvider;

  public TVRepositoryModule_ProvideSliderDtoToSliderListMapperFactory(
      Provider<SliderDtoToSliderMapper> sliderDtoToSliderMapperProvider) {
    this.sliderDtoToSliderMapperProvider = sliderDtoToSliderMapperProvider;
  }

  @Override
  public BaseMapper<List<TVSliderDto>, List<TVSlider>> get() {
    // The element mapper is resolved before the module runs. If that step throws, no list mapper
    // is built.
    return provideSliderDtoToSliderListMapper(sliderDtoToSliderMapperProvider.get());
  }

  public static TVRepositoryModule_ProvideSliderDtoToSliderListMapperFactory create(
      Provider<SliderDtoToSliderMapper> sliderDtoToSliderMapperProvider) {
    return new TVRepositoryModule_ProvideSliderDtoToSliderListMapperFactory(sliderDtoToSliderMapperProvider);
  }

  public static BaseMapper<List<TVSliderDto>, List<TVSlider>> provideSliderDtoToSliderListMapper(
      SliderDtoToSliderMapper sliderDtoToSliderMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(TVRepositoryModule.INSTANCE.provideSliderDtoToSliderListMapper(sliderDtoToSliderMapper));
  }
}
