/*
 * Supplies a mapper from List<LanguageDto> to List<Language>. It passes a
 * LanguageDtoToLanguageMapper to ExploreRepositoryModule.bindLanguageDtoToLanguageListMapper and
 * returns its result. The item mapper is held behind a provider set at construction and is only
 * read inside get. A null result from the module raises an exception instead of being returned.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.LanguageDto;
import iq.almanasa.android.data.explore.remote.mapper.LanguageDtoToLanguageMapper;
import iq.almanasa.android.domain.explore.model.Language;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepositoryModule_BindLanguageDtoToLanguageListMapperFactory implements Factory<BaseMapper<List<LanguageDto>, List<Language>>> {
  /**
   * Source of the single-item LanguageDtoToLanguageMapper, which is the module method's sole
   * argument.
   */
  private final Provider<LanguageDtoToLanguageMapper> languageDtoToLanguageMapperProvider;

  public ExploreRepositoryModule_BindLanguageDtoToLanguageListMapperFactory(
      Provider<LanguageDtoToLanguageMapper> languageDtoToLanguageMapperProvider) {
    this.languageDtoToLanguageMapperProvider = languageDtoToLanguageMapperProvider;
  }

  /**
   * Reads the provider anew on each call and caches nothing in this factory.
   */
  @Override
  public BaseMapper<List<LanguageDto>, List<Language>> get() {
    return bindLanguageDtoToLanguageListMapper(languageDtoToLanguageMapperProvider.get());
  }

  public static ExploreRepositoryModule_BindLanguageDtoToLanguageListMapperFactory create(
      javax.inject.Provider<LanguageDtoToLanguageMapper> languageDtoToLanguageMapperProvider) {
    return new ExploreRepositoryModule_BindLanguageDtoToLanguageListMapperFactory(languageDtoToLanguageMapperProvider);
  }

  /**
   * Callable without a factory instance. A null from the module makes checkNotNullFromProvides
   * throw a NullPointerException.
   */
  public static BaseMapper<List<LanguageDto>, List<Language>> bindLanguageDtoToLanguageListMapper(
      LanguageDtoToLanguageMapper languageDtoToLanguageListMapper) {
    return Preconditions.checkNotNullFromProvides(ExploreRepositoryModule.INSTANCE.bindLanguageDtoToLanguageListMapper(languageDtoToLanguageListMapper));
  }
}
