/*
 * Provides OriginalLanguageDtoToOriginalLanguageMapper objects, which have no dependencies. A
 * single stateless factory kept in InstanceHolder is returned by every create() call, while get()
 * and newInstance() construct a new mapper on each call.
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
public final class OriginalLanguageDtoToOriginalLanguageMapper_Factory implements Factory<OriginalLanguageDtoToOriginalLanguageMapper> {
  @Override
  public OriginalLanguageDtoToOriginalLanguageMapper get() {
    return newInstance();
  }

  public static OriginalLanguageDtoToOriginalLanguageMapper_Factory create() {
    // Returns the shared factory; repeated calls give the identical object.
    return InstanceHolder.getInstance();
  }

  public static OriginalLanguageDtoToOriginalLanguageMapper newInstance() {
    return new OriginalLanguageDtoToOriginalLanguageMapper();
  }

  // Lazy holder: INSTANCE is created when getInstance first touches this class. JVM class
  // initialization runs once and is thread-safe, so no explicit locking is needed.
  public static final class InstanceHolder {
    private static final OriginalLanguageDtoToOriginalLanguageMapper_Factory INSTANCE = new OriginalLanguageDtoToOriginalLanguageMapper_Factory();

    public static OriginalLanguageDtoToOriginalLanguageMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
