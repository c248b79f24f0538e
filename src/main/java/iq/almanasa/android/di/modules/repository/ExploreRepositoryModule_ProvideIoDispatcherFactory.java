/*
 * Supplies the CoroutineScope qualified as IoDispatcher from
 * ExploreRepositoryModule.provideIoDispatcher, which takes no inputs. The factory therefore has no
 * fields, and one shared instance serves every caller.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata records no scope for this binding, and get calls the module on every
 * request.
 */
@ScopeMetadata
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IoDispatcher")
@DaggerGenerated
public final class ExploreRepositoryModule_ProvideIoDispatcherFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideIoDispatcher();
  }

  /**
   * Returns the single shared factory from InstanceHolder instead of allocating a new one.
   */
  public static ExploreRepositoryModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static CoroutineScope provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(ExploreRepositoryModule.INSTANCE.provideIoDispatcher());
  }

  public static final class InstanceHolder {
    private static final ExploreRepositoryModule_ProvideIoDispatcherFactory INSTANCE = new ExploreRepositoryModule_ProvideIoDispatcherFactory();

    public static ExploreRepositoryModule_ProvideIoDispatcherFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
