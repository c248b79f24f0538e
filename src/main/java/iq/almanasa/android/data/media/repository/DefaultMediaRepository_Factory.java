/*
 * Supplies DefaultMediaRepository objects through Dagger's Factory interface, pairing a
 * MediaService with a mapper that turns a list of MediaDto into a list of CompactMedia. Both
 * providers are stored once at construction. Each get() reads both providers and hands the results
 * to newInstance, which calls the repository constructor.
 */
package iq.almanasa.android.data.media.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.media.remote.dto.MediaDto;
import iq.almanasa.android.data.media.remote.service.MediaService;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.media.model.CompactMedia;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultMediaRepository_Factory implements Factory<DefaultMediaRepository> {
  private final Provider<MediaService> mediaServiceProvider;

  /**
   * The type argument must match the repository constructor exactly: it is a mapper over whole
   * lists, not a per-item MediaDto mapper.
   */
  private final Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> mediaMapperProvider;

  public DefaultMediaRepository_Factory(Provider<MediaService> mediaServiceProvider,
      Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> mediaMapperProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public DefaultMediaRepository get() {
    // Builds a new repository on every call without caching it. The service is passed first and
    // the mapper second, matching newInstance.
    return newInstance(mediaServiceProvider.get(), mediaMapperProvider.get());
  }

  public static DefaultMediaRepository_Factory create(Provider<MediaService> mediaServiceProvider,
      Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> mediaMapperProvider) {
    return new DefaultMediaRepository_Factory(mediaServiceProvider, mediaMapperProvider);
  }

  public static DefaultMediaRepository newInstance(MediaService mediaService,
      BaseMapper<List<MediaDto>, List<CompactMedia>> mediaMapper) {
    return new DefaultMediaRepository(mediaService, mediaMapper);
  }
}
