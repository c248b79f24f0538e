/*
 * Creates DefaultSettingsRepository for Dagger from four providers: the local
 * DefaultSettingsStore, a UserProfileInfoService, a coroutine context, and a mapper from
 * UserProfileInfoDto to UserProfileInfo. The providers are kept from construction and read only in
 * get. Each get call resolves all four again and forwards them to newInstance, which calls the
 * repository constructor.
 */
package iq.almanasa.android.data.settings.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.settings.local.service.DefaultSettingsStore;
import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto;
import iq.almanasa.android.data.settings.remote.service.UserProfileInfoService;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.settings.model.UserProfileInfo;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The QualifierMetadata entry names IOCoroutineContext, so the CoroutineContext injected here is
 * the binding marked with that qualifier, not an unqualified context.
 */
@ScopeMetadata
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IOCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultSettingsRepository_Factory implements Factory<DefaultSettingsRepository> {
  private final Provider<DefaultSettingsStore> defaultSettingsStoreProvider;

  private final Provider<UserProfileInfoService> userProfileInfoServiceProvider;

  // Provides the context carrying the IOCoroutineContext qualifier noted on the class.
  private final Provider<CoroutineContext> coroutineContextProvider;

  // This provider is typed by the BaseMapper interface with concrete type arguments, so any
  // binding of BaseMapper<UserProfileInfoDto, UserProfileInfo> satisfies it, whatever its
  // implementing class.
  private final Provider<BaseMapper<UserProfileInfoDto, UserProfileInfo>> profileMapperProvider;

  public DefaultSettingsRepository_Factory(
      Provider<DefaultSettingsStore> defaultSettingsStoreProvider,
      Provider<UserProfileInfoService> userProfileInfoServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<UserProfileInfoDto, UserProfileInfo>> profileMapperProvider) {
    this.defaultSettingsStoreProvider = defaultSettingsStoreProvider;
    this.userProfileInfoServiceProvider = userProfileInfoServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public DefaultSettingsRepository get() {
    // The four providers are read in constructor-parameter order: store, service, context, mapper.
    // No repository is reused, so two get calls give two repositories, each built from whatever
    // the providers return at that moment.
    return newInstance(defaultSettingsStoreProvider.get(), userProfileInfoServiceProvider.get(), coroutineContextProvider.get(), profileMapperProvider.get());
  }

  public static DefaultSettingsRepository_Factory create(
      Provider<DefaultSettingsStore> defaultSettingsStoreProvider,
      Provider<UserProfileInfoService> userProfileInfoServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<UserProfileInfoDto, UserProfileInfo>> profileMapperProvider) {
    // Each call makes a new factory around the given providers. Only the references are stored;
    // nothing is resolved here.
    return new DefaultSettingsRepository_Factory(defaultSettingsStoreProvider, userProfileInfoServiceProvider, coroutineContextProvider, profileMapperProvider);
  }

  public static DefaultSettingsRepository newInstance(
      DefaultSettingsStore defaultSettingsStore, UserProfileInfoService userProfileInfoService,
      CoroutineContext coroutineContext,
      BaseMapper<UserProfileInfoDto, UserProfileInfo> profileMapper) {
    // The constructor arguments must keep this order. The store, service and mapper have distinct
    // types, but reordering the parameters here or in the repository would break this call.
    return new DefaultSettingsRepository(defaultSettingsStore, userProfileInfoService, coroutineContext, profileMapper);
  }
}
