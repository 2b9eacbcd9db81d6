package androidx.databinding;

/**
 * The app's merged mapper that the data-binding compiler writes and DataBindingUtil loads by this
 * name. It holds the module mappers; each brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sellerix.dashboard.DataBinderMapperImpl());
    }
}
