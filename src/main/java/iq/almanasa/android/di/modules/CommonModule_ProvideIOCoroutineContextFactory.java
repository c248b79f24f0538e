/*
 * Provides the CoroutineContext tagged with the IOCoroutineContext qualifier. It has no inputs, so
 * one shared factory object serves every request, while each get() still calls CommonModule again
 * and rejects null.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IOCoroutineContext")
public final class CommonModule_ProvideIOCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideIOCoroutineContext();
  }

  public static CommonModule_ProvideIOCoroutineContextFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineContext provideIOCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideIOCoroutineContext());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this nested class is first touched, which is
   * the first create() call. Class initialization makes that creation happen exactly once.
   */
  public static final class InstanceHolder {
    private static final CommonModule_ProvideIOCoroutineContextFactory INSTANCE = new CommonModule_ProvideIOCoroutineContextFactory();

    public static CommonModule_ProvideIOCoroutineContextFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
