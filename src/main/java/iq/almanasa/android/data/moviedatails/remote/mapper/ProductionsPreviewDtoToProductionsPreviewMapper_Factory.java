/*
 * Hands out ProductionsPreviewDtoToProductionsPreviewMapper objects, which need no dependencies.
 * create() returns one shared factory from InstanceHolder, and get() builds a new mapper each call
 * through newInstance.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductionsPreviewDtoToProductionsPreviewMapper_Factory implements Factory<ProductionsPreviewDtoToProductionsPreviewMapper> {
  @Override
  public ProductionsPreviewDtoToProductionsPreviewMapper get() {
    return newInstance();
  }

  public static ProductionsPreviewDtoToProductionsPreviewMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A new mapper is constructed each time, so two get() calls on the shared factory return
   * distinct mapper objects.
   */
  public static ProductionsPreviewDtoToProductionsPreviewMapper newInstance() {
    return new ProductionsPreviewDtoToProductionsPreviewMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field once, when the holder class is first initialized by getInstance,
     * which makes the lazy singleton thread-safe without locking.
     */
    private static final ProductionsPreviewDtoToProductionsPreviewMapper_Factory INSTANCE = new ProductionsPreviewDtoToProductionsPreviewMapper_Factory();

    public static ProductionsPreviewDtoToProductionsPreviewMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
