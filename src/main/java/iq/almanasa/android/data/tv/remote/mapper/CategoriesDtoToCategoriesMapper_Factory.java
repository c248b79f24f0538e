/*
 * Supplies CategoriesDtoToCategoriesMapper instances to Dagger. Each get() builds a fresh mapper
 * with its no-argument constructor, while create() hands out one shared factory object.
 */
package iq.almanasa.android.data.tv.remote.mapper;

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
public final class CategoriesDtoToCategoriesMapper_Factory implements Factory<CategoriesDtoToCategoriesMapper> {
  @Override
  public CategoriesDtoToCategoriesMapper get() {
    return newInstance();
  }

  public static CategoriesDtoToCategoriesMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static CategoriesDtoToCategoriesMapper newInstance() {
    return new CategoriesDtoToCategoriesMapper();
  }

  // Holds the shared factory. The JVM initializes INSTANCE only on first use of this class, so
  // create() needs no locking and always returns the same object.
  public static final class InstanceHolder {
    private static final CategoriesDtoToCategoriesMapper_Factory INSTANCE = new CategoriesDtoToCategoriesMapper_Factory();

    public static CategoriesDtoToCategoriesMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
