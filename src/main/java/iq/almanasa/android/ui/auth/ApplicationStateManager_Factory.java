/*
 * Supplies ApplicationStateManager to Dagger, which needs no dependencies. Because the factory has
 * no state, create() always returns the one shared factory held by InstanceHolder, and each get()
 * calls newInstance to construct a fresh manager.
 */
package iq.almanasa.android.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ApplicationStateManager_Factory implements Factory<ApplicationStateManager> {
  @Override
  public ApplicationStateManager get() {
    return newInstance();
  }

  public static ApplicationStateManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ApplicationStateManager newInstance() {
    return new ApplicationStateManager();
  }

  // Holder idiom: the JVM initializes INSTANCE only when getInstance is first reached, and that
  // class initialization is thread-safe, so no locking is needed.
  public static final class InstanceHolder {
    private static final ApplicationStateManager_Factory INSTANCE = new ApplicationStateManager_Factory();

    public static ApplicationStateManager_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
