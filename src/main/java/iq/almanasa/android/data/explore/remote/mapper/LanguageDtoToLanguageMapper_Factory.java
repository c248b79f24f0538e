/*
 * Provides LanguageDtoToLanguageMapper objects, which need no constructor arguments. create()
 * returns one shared, stateless factory from InstanceHolder, and get() and newInstance() each
 * build a fresh mapper.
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
public final class LanguageDtoToLanguageMapper_Factory implements Factory<LanguageDtoToLanguageMapper> {
  @Override
  public LanguageDtoToLanguageMapper get() {
    return newInstance();
  }

  public static LanguageDtoToLanguageMapper_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.getInstance();
  }

  public static LanguageDtoToLanguageMapper newInstance() {
    return new LanguageDtoToLanguageMapper();
  }

  // The JVM initializes this holder on the first getInstance call, once and thread-safely, so
  // INSTANCE is created lazily without locking.
  public static final class InstanceHolder {
    private static final LanguageDtoToLanguageMapper_Factory INSTANCE = new LanguageDtoToLanguageMapper_Factory();

    public static LanguageDtoToLanguageMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
