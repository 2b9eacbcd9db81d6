package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler would write and DataBindingUtil looks up by
 * this name. It merges the mappers of the app's modules; MergedDataBinderMapper also adds the
 * mappers each of them depends on. The app module's own mapper
 * (com.sellerix.business.DataBinderMapperImpl, which lists every module) joins once it compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sellerix.androidbase.DataBinderMapperImpl());
        addMapper(new com.sellerix.camera.DataBinderMapperImpl());
        addMapper(new com.sellerix.commonui.DataBinderMapperImpl());
        addMapper(new com.sellerix.dashboard.DataBinderMapperImpl());
        addMapper(new com.sellerix.commonutil.DataBinderMapperImpl());
        addMapper(new com.sellerix.firebase.DataBinderMapperImpl());
        addMapper(new com.sellerix.imageloading.DataBinderMapperImpl());
        addMapper(new com.sellerix.kyc.DataBinderMapperImpl());
        addMapper(new com.sellerix.login.DataBinderMapperImpl());
        addMapper(new com.sellerix.network.DataBinderMapperImpl());
        addMapper(new com.sellerix.onboarding.DataBinderMapperImpl());
    }
}
