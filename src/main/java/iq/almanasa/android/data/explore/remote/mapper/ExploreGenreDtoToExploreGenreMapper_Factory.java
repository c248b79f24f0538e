/*
 * Supplies ExploreGenreDtoToExploreGenreMapper objects. The mapper has no constructor arguments,
 * so this factory keeps no state. create() returns one shared factory from InstanceHolder, while
 * get() and newInstance() build a new mapper each time.
 */
package iq.almanasa.android.data.explore.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreGenreDtoToExploreGenreMapper_Factory implements Factory<ExploreGenreDtoToExploreGenreMapper> {
  @Override
  public ExploreGenreDtoToExploreGenreMapper get() {
    return newInstance();
  }

  public static ExploreGenreDtoToExploreGenreMapper_Factory create() {
    // Same factory object on every call, with no allocation.
    return InstanceHolder.getInstance();
  }

  public static ExploreGenreDtoToExploreGenreMapper newInstance() {
    return new ExploreGenreDtoToExploreGenreMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM performs once and in a
     * thread-safe way.
     */
    private static final ExploreGenreDtoToExploreGenreMapper_Factory INSTANCE = new ExploreGenreDtoToExploreGenreMapper_Factory();

    public static ExploreGenreDtoToExploreGenreMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
