package androidx.databinding;

/**
 * The app's merged mapper that the data-binding compiler writes and DataBindingUtil loads by this
 * name. It holds the module mappers in the build; each brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sellerix.androidbase.DataBinderMapperImpl());
        addMapper(new com.sellerix.camera.DataBinderMapperImpl());
        addMapper(new com.sellerix.commonui.DataBinderMapperImpl());
        addMapper(new com.sellerix.commonutil.DataBinderMapperImpl());
        addMapper(new com.sellerix.dashboard.DataBinderMapperImpl());
        addMapper(new com.sellerix.firebase.DataBinderMapperImpl());
        addMapper(new com.sellerix.imageloading.DataBinderMapperImpl());
        addMapper(new com.sellerix.imps.DataBinderMapperImpl());
        addMapper(new com.sellerix.kyc.DataBinderMapperImpl());
        addMapper(new com.sellerix.login.DataBinderMapperImpl());
        addMapper(new com.sellerix.network.DataBinderMapperImpl());
        addMapper(new com.sellerix.notification.DataBinderMapperImpl());
        addMapper(new com.sellerix.onboarding.DataBinderMapperImpl());
    }
}
