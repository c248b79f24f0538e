/*
 * Builds the list mapper that converts a List of MediaDto into a List of CompactMedia. get() pulls
 * a MediaDtoToCompactMediaMapper from the stored Provider, passes it to
 * MediaRepositoryModule.INSTANCE, and checks the result before returning it.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.media.remote.dto.MediaDto;
import iq.almanasa.android.data.media.remote.mapper.MediaDtoToCompactMediaMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.media.model.CompactMedia;

import java.util.List;

import javax.inject.Provider;

/**
 * Singleton is only declared here as metadata. This class stores nothing it returns, so two get()
 * calls query the provider twice and reach the module twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaRepositoryModule_ProvideMediaDtoToCompactMediaListMapperFactory implements Factory<BaseMapper<List<MediaDto>, List<CompactMedia>>> {
  /**
   * Typed as the concrete MediaDtoToCompactMediaMapper class rather than a BaseMapper, matching
   * the exact parameter type of the module method.
   */
  private final Provider<MediaDtoToCompactMediaMapper> mediaDtoToCompactMediaMapperProvider;

  public MediaRepositoryModule_ProvideMediaDtoToCompactMediaListMapperFactory(
      Provider<MediaDtoToCompactMediaMapper> mediaDtoToCompactMediaMapperProvider) {
    this.mediaDtoToCompactMediaMapperProvider = mediaDtoToCompactMediaMapperProvider;
  }

  @Override
  public BaseMapper<List<MediaDto>, List<CompactMedia>> get() {
    return provideMediaDtoToCompactMediaListMapper(mediaDtoToCompactMediaMapperProvider.get());
  }

  /**
   * Wrapping the provider does not resolve it; the element mapper is first requested on the first
   * get().
   */
  public static MediaRepositoryModule_ProvideMediaDtoToCompactMediaListMapperFactory create(
      Provider<MediaDtoToCompactMediaMapper> mediaDtoToCompactMediaMapperProvider) {
    return new MediaRepositoryModule_ProvideMediaDtoToCompactMediaListMapperFactory(mediaDtoToCompactMediaMapperProvider);
  }

  public static BaseMapper<List<MediaDto>, List<CompactMedia>> provideMediaDtoToCompactMediaListMapper(
      MediaDtoToCompactMediaMapper mediaDtoToCompactMediaMapper) {
    // A null from the module becomes a NullPointerException here instead of being handed on as the
    // bound value.
    return Preconditions.checkNotNullFromProvides(MediaRepositoryModule.INSTANCE.provideMediaDtoToCompactMediaListMapper(mediaDtoToCompactMediaMapper));
  }
}
