package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (written by the data-binding compiler in a Gradle build;
 * absent from the sources, so written by hand): it hands every layout to the app's mapper, which
 * it loads by name (package + ".DataBinderMapperImpl") the first time a layout is not found, as
 * for a feature module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.calviren.citylink");
  }
}
