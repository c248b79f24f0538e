/*
 * Dagger factory for SliderDtoToSliderMapper. create() returns a shared stateless factory, and
 * each get() yields a separate mapper, because nothing here caches the result.
 */
package iq.almanasa.android.data.tv.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderDtoToSliderMapper_Factory implements Factory<SliderDtoToSliderMapper> {
  @Override
  public SliderDtoToSliderMapper get() {
    return newInstance();
  }

  public static SliderDtoToSliderMapper_Factory create() {
    return InstanceHolder.instance();
  }

  // Static entry point for building the mapper without going through a Provider; it does exactly
  // what get() does.
  public static SliderDtoToSliderMapper newInstance() {
    return new SliderDtoToSliderMapper();
  }

  public static final class InstanceHolder {
    private static final SliderDtoToSliderMapper_Factory INSTANCE = new SliderDtoToSliderMapper_Factory();

    public static SliderDtoToSliderMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
