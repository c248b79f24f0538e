/*
 * Builds PlayerUseCases for Dagger around a ChannelsRepository. Each get() reads a repository from
 * the provider given at construction and passes it to newInstance, which calls the constructor
 * directly. create() builds a factory around a provider.
 */
package iq.almanasa.android.domain.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.repository.ChannelsRepository;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. Nothing here caches the result, so each get()
 * still constructs a new PlayerUseCases.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerUseCases_Factory implements Factory<PlayerUseCases> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public PlayerUseCases_Factory(Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public PlayerUseCases get() {
    return newInstance(channelsRepositoryProvider.get());
  }

  public static PlayerUseCases_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new PlayerUseCases_Factory(channelsRepositoryProvider);
  }

  public static PlayerUseCases newInstance(ChannelsRepository channelsRepository) {
    return new PlayerUseCases(channelsRepository);
  }
}
