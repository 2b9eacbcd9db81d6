package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads (the data-binding compiler writes this class): the app
 * module's mapper, which collects the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The merged mapper asks each added mapper in turn for a layout's binding.
        addMapper(new com.sellerix.business.DataBinderMapperImpl());
    }
}
