/*
 * Produces GenreDtoToGenreMapper objects that need no dependencies, so create returns one shared
 * factory while get still builds a new mapper on every call.
 */
package iq.almanasa.android.data.genres.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreDtoToGenreMapper_Factory implements Factory<GenreDtoToGenreMapper> {
  @Override
  public GenreDtoToGenreMapper get() {
    return newInstance();
  }

  public static GenreDtoToGenreMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenreDtoToGenreMapper newInstance() {
    return new GenreDtoToGenreMapper();
  }

  /**
   * Delays creating the shared factory until create first reads INSTANCE. JVM class initialisation
   * makes that happen only once, even across threads.
   */
  public static final class InstanceHolder {
    private static final GenreDtoToGenreMapper_Factory INSTANCE = new GenreDtoToGenreMapper_Factory();

    private InstanceHolder() {
    }
  }
}
