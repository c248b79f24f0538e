package iq.almanasa.android.domain.seriesdetails.use_cases.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.seriesdetails.repository.EpisodeRepository;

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
public final class DefaultGetEpisodeUseCase_Factory implements Factory<DefaultGetEpisodeUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public DefaultGetEpisodeUseCase_Factory(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public DefaultGetEpisodeUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  public static DefaultGetEpisodeUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new DefaultGetEpisodeUseCase_Factory(episodeRepositoryProvider);
  }

  public static DefaultGetEpisodeUseCase newInstance(EpisodeRepository episodeRepository) {
    return new DefaultGetEpisodeUseCase(episodeRepository);
  }
}
