/*
 * Lets Dagger obtain GenreDetailViewModel instances through its Factory interface. The view
 * model's constructor takes no arguments, so no other providers are needed. create() returns the
 * one shared factory, and get() builds a fresh view model on each call.
 */
package iq.almanasa.android.ui.music.genre;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenreDetailViewModel_Factory implements Factory<GenreDetailViewModel> {
  @Override
  public GenreDetailViewModel get() {
    return newInstance();
  }

  public static GenreDetailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  // This is static so it can build the view model without a factory object. get() delegates here.
  public static GenreDetailViewModel newInstance() {
    return new GenreDetailViewModel();
  }

  public static final class InstanceHolder {
    private static final GenreDetailViewModel_Factory INSTANCE = new GenreDetailViewModel_Factory();

    public static GenreDetailViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
