package androidx.databinding;

/**
 * The app's data-binding mapper, the class the data-binding compiler would write: DataBindingUtil
 * finds every layout's binding through it. It names the app module and every module by package;
 * MergedDataBinderMapper loads each package's DataBinderMapperImpl (and the mappers it depends on)
 * when a layout is first not found, passing over any that are not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sellerix.business");
        addMapper("com.sellerix.androidbase");
        addMapper("com.sellerix.camera");
        addMapper("com.sellerix.commonui");
        addMapper("com.sellerix.commonutil");
        addMapper("com.sellerix.dashboard");
        addMapper("com.sellerix.firebase");
        addMapper("com.sellerix.imageloading");
        addMapper("com.sellerix.imps");
        addMapper("com.sellerix.kyc");
        addMapper("com.sellerix.login");
        addMapper("com.sellerix.network");
        addMapper("com.sellerix.notification");
        addMapper("com.sellerix.onboarding");
    }
}
