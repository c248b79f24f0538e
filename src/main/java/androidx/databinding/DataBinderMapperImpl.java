package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: data binding's build step writes it into each
 * app. It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new iq.almanasa.android.DataBinderMapperImpl());
  }
}
