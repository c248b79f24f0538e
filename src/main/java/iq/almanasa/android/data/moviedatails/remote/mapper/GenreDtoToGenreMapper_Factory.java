/*
 * Hands out GenreDtoToGenreMapper objects without dependencies. create() returns a single shared
 * factory held lazily in InstanceHolder, and get() delegates to newInstance, which constructs a
 * new mapper on every call.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper;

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
    return InstanceHolder.getInstance();
  }

  public static GenreDtoToGenreMapper newInstance() {
    return new GenreDtoToGenreMapper();
  }

  public static final class InstanceHolder {
    /**
     * The holder is loaded, and this field set, only on the first getInstance call.
     */
    private static final GenreDtoToGenreMapper_Factory INSTANCE = new GenreDtoToGenreMapper_Factory();

    public static GenreDtoToGenreMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
