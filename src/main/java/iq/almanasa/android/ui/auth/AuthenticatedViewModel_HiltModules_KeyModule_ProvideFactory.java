/*
 * Dagger factory for the key string contributed by AuthenticatedViewModel_HiltModules.KeyModule.
 * get() and the static provide() both return the module's string after a null check. Because the
 * factory has no state, create() hands out a single shared instance.
 */
package iq.almanasa.android.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The same instance is returned on every call, since a stateless factory never needs more than
  // one.
  public static AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw instead of letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(AuthenticatedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
