/*
 * Supplies a mapper from List<StreamDto> to List<Stream>. It hands a StreamDtoToStreamMapper from
 * the stored provider to ExploreRepositoryModule.provideStreamDtoToStreamListMapper. The provider
 * is read only when get runs, and a null result from the module is rejected with an exception.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.StreamDto;
import iq.almanasa.android.data.explore.remote.mapper.StreamDtoToStreamMapper;
import iq.almanasa.android.domain.explore.model.Stream;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepositoryModule_ProvideStreamDtoToStreamListMapperFactory implements Factory<BaseMapper<List<StreamDto>, List<Stream>>> {
  /**
   * Holds the source of the single-item StreamDtoToStreamMapper, the module method's only
   * argument.
   */
  private final Provider<StreamDtoToStreamMapper> streamDtoToStreamMapperProvider;

  public ExploreRepositoryModule_ProvideStreamDtoToStreamListMapperFactory(
      Provider<StreamDtoToStreamMapper> streamDtoToStreamMapperProvider) {
    this.streamDtoToStreamMapperProvider = streamDtoToStreamMapperProvider;
  }

  /**
   * Fetches the item mapper on each call and stores nothing, so every get asks the module anew.
   */
  @Override
  public BaseMapper<List<StreamDto>, List<Stream>> get() {
    return provideStreamDtoToStreamListMapper(streamDtoToStreamMapperProvider.get());
  }

  public static ExploreRepositoryModule_ProvideStreamDtoToStreamListMapperFactory create(
      javax.inject.Provider<StreamDtoToStreamMapper> streamDtoToStreamMapperProvider) {
    return new ExploreRepositoryModule_ProvideStreamDtoToStreamListMapperFactory(streamDtoToStreamMapperProvider);
  }

  /**
   * Static form usable without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static BaseMapper<List<StreamDto>, List<Stream>> provideStreamDtoToStreamListMapper(
      StreamDtoToStreamMapper streamDtoToStreamMapper) {
    return Preconditions.checkNotNullFromProvides(ExploreRepositoryModule.INSTANCE.provideStreamDtoToStreamListMapper(streamDtoToStreamMapper));
  }
}
