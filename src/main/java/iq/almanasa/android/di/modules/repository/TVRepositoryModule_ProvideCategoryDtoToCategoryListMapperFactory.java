/*
 * Provides a BaseMapper from a List of TVCategoriesDto to a List of TVCategory for the TV
 * repository bindings. Each get() takes a CategoriesDtoToCategoriesMapper from the stored
 * Provider, has TVRepositoryModule.INSTANCE build the list mapper, and throws if it comes back
 * null.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto;
import iq.almanasa.android.data.tv.remote.mapper.CategoriesDtoToCategoriesMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.tv.model.TVCategory;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TVRepositoryModule_ProvideCategoryDtoToCategoryListMapperFactory implements Factory<BaseMapper<List<TVCategoriesDto>, List<TVCategory>>> {
  /**
   * The field named categoryDtoToSliderMapperProvider is typed to supply
   * CategoriesDtoToCategoriesMapper, and it is asked once on every get().
   */
  private final Provider<CategoriesDtoToCategoriesMapper> categoryDtoToSliderMapperProvider;

  public TVRepositoryModule_ProvideCategoryDtoToCategoryListMapperFactory(
      Provider<CategoriesDtoToCategoriesMapper> categoryDtoToSliderMapperProvider) {
    this.categoryDtoToSliderMapperProvider = categoryDtoToSliderMapperProvider;
  }

  @Override
  public BaseMapper<List<TVCategoriesDto>, List<TVCategory>> get() {
    // Nothing is cached, so each call rebuilds the list mapper from a freshly requested element
    // mapper.
    return provideCategoryDtoToCategoryListMapper(categoryDtoToSliderMapperProvider.get());
  }

  public static TVRepositoryModule_ProvideCategoryDtoToCategoryListMapperFactory create(
      Provider<CategoriesDtoToCategoriesMapper> categoryDtoToSliderMapperProvider) {
    return new TVRepositoryModule_ProvideCategoryDtoToCategoryListMapperFactory(categoryDtoToSliderMapperProvider);
  }

  public static BaseMapper<List<TVCategoriesDto>, List<TVCategory>> provideCategoryDtoToCategoryListMapper(
      CategoriesDtoToCategoriesMapper categoryDtoToSliderMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, keeping
    // null out of the binding.
    return Preconditions.checkNotNullFromProvides(TVRepositoryModule.INSTANCE.provideCategoryDtoToCategoryListMapper(categoryDtoToSliderMapper));
  }
}
