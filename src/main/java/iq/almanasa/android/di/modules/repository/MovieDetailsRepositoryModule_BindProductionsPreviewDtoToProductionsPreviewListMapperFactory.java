/*
 * Provides the BaseMapper that turns a List of ProductionsPreviewDto into a List of
 * ProductionsPreview. The stored Provider yields a ProductionsPreviewDtoToProductionsPreviewMapper
 * on each get(). That mapper is handed to MovieDetailsRepositoryModule.INSTANCE, whose list mapper
 * is returned only if it is not null.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto;
import iq.almanasa.android.data.moviedatails.remote.mapper.ProductionsPreviewDtoToProductionsPreviewMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview;

import java.util.List;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() itself has no field to keep a result in,
 * so repeated calls rebuild the list mapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsRepositoryModule_BindProductionsPreviewDtoToProductionsPreviewListMapperFactory implements Factory<BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>> {
  /**
   * Holds the single dependency, the per-item mapper type. The field is final and assigned only in
   * the constructor.
   */
  private final Provider<ProductionsPreviewDtoToProductionsPreviewMapper> productionsPreviewDtoToProductionsPreviewMapperProvider;

  public MovieDetailsRepositoryModule_BindProductionsPreviewDtoToProductionsPreviewListMapperFactory(
      Provider<ProductionsPreviewDtoToProductionsPreviewMapper> productionsPreviewDtoToProductionsPreviewMapperProvider) {
    this.productionsPreviewDtoToProductionsPreviewMapperProvider = productionsPreviewDtoToProductionsPreviewMapperProvider;
  }

  @Override
  public BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>> get() {
    // The order is fixed: the element mapper is resolved first, then passed to the module. A
    // failure while resolving it stops the call before the module runs.
    return bindProductionsPreviewDtoToProductionsPreviewListMapper(productionsPreviewDtoToProductionsPreviewMapperProvider.get());
  }

  public static BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>> bindProductionsPreviewDtoToProductionsPreviewListMapper(
      ProductionsPreviewDtoToProductionsPreviewMapper productionsPreviewDtoToProductionsPreviewMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so callers
    // never receive a null list mapper.
    return Preconditions.checkNotNullFromProvides(MovieDetailsRepositoryModule.INSTANCE.bindProductionsPreviewDtoToProductionsPreviewListMapper(productionsPreviewDtoToProductionsPreviewMapper));
  }

  /**
   * Creates the factory around the given provider without resolving it.
   */
  public static MovieDetailsRepositoryModule_BindProductionsPreviewDtoToProductionsPreviewListMapperFactory create(
      Provider<ProductionsPreviewDtoToProductionsPreviewMapper> productionsPreviewDtoToProductionsPreviewMapperProvider) {
    return new MovieDetailsRepositoryModule_BindProductionsPreviewDtoToProductionsPreviewListMapperFactory(productionsPreviewDtoToProductionsPreviewMapperProvider);
  }
}
