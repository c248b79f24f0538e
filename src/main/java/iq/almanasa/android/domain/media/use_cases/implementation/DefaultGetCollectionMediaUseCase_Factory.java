package iq.almanasa.android.domain.media.use_cases.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.media.repository.MediaRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultGetCollectionMediaUseCase_Factory implements Factory<DefaultGetCollectionMediaUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public DefaultGetCollectionMediaUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public DefaultGetCollectionMediaUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static DefaultGetCollectionMediaUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new DefaultGetCollectionMediaUseCase_Factory(mediaRepositoryProvider);
  }

  public static DefaultGetCollectionMediaUseCase newInstance(MediaRepository mediaRepository) {
    return new DefaultGetCollectionMediaUseCase(mediaRepository);
  }
}
