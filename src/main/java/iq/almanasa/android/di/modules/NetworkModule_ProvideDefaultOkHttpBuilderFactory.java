/*
 * Supplies the unqualified OkHttpClient.Builder straight from
 * NetworkModule.provideDefaultOkHttpBuilder, which takes no inputs. The factory therefore holds no
 * state, and one shared instance serves every caller.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDefaultOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideDefaultOkHttpBuilder();
  }

  /**
   * Returns the shared instance rather than a new factory. Since the factory has no fields, every
   * copy would behave the same.
   */
  public static NetworkModule_ProvideDefaultOkHttpBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpClient.Builder provideDefaultOkHttpBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultOkHttpBuilder());
  }

  /**
   * The nested holder creates the single instance only when getInstance first touches it, relying
   * on the JVM's thread-safe class initialisation.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideDefaultOkHttpBuilderFactory INSTANCE = new NetworkModule_ProvideDefaultOkHttpBuilderFactory();

    public static NetworkModule_ProvideDefaultOkHttpBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
