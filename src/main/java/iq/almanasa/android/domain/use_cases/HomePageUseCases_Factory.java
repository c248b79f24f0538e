/*
 * Builds HomePageUseCases for Dagger from a ChannelsRepository. get() fetches a repository from
 * the stored provider on every call and hands it to newInstance, which runs the constructor.
 * create() is the static way to wrap a provider.
 */
package iq.almanasa.android.domain.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.repository.ChannelsRepository;

import javax.inject.Provider;

/**
 * The Singleton entry only records the binding's scope. The factory itself stores nothing, so two
 * get() calls on it build two objects.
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
public final class HomePageUseCases_Factory implements Factory<HomePageUseCases> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public HomePageUseCases_Factory(Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public HomePageUseCases get() {
    return newInstance(channelsRepositoryProvider.get());
  }

  public static HomePageUseCases_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new HomePageUseCases_Factory(channelsRepositoryProvider);
  }

  public static HomePageUseCases newInstance(ChannelsRepository channelsRepository) {
    return new HomePageUseCases(channelsRepository);
  }
}
