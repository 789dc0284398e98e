package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data binding plugin would generate
 * it: it merges the app's mapper, com.garrotor.app.DataBinderMapperImpl, whose dependencies bring
 * in the layouts' mapper (com.garrotor.DataBinderMapperImpl) and the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrotor.app.DataBinderMapperImpl());
  }
}
