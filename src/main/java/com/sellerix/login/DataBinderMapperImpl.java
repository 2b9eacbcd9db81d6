/*
 * Maps the login module's five data-bound layouts to their binding classes for the data binding
 * framework. Two lookups are built when the class loads. A sparse array maps each layout resource
 * id to a local index from 1 to 5, and a map in the nested holder maps each layout tag string back
 * to its resource id. getDataBinder turns a resource id into an index, checks the root view's tag
 * against the expected string and constructs the matching binding; getLayoutId does the reverse
 * lookup. collectDependencies lists the mappers of the modules this one depends on, so the
 * framework can find their bindings too.
 */
package com.sellerix.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.login.databinding.OtpLayoutBindingImpl;
import com.sellerix.login.databinding.ScreenLoginBindingImpl;
import com.sellerix.login.databinding.IconRowBindingImpl;
import com.sellerix.login.databinding.BannerBindingImpl;
import com.sellerix.login.databinding.PhoneInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps resource id to local index. Ids not in the array read back as 0, which getDataBinder
     * treats as unknown.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static final class LayoutIdLookup {

        /**
         * Kept in a nested class so the tag map is built only when getLayoutId first uses it.
         */
        static final HashMap<String, Integer> INTERNAL_BINDING_ID_LOOKUP;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(5);
            INTERNAL_BINDING_ID_LOOKUP = hashMap;
            hashMap.put("layout/fragment_onboarding_pager_0", Integer.valueOf(LoginResources.Layout.fragmentOnboardingPager));
            INTERNAL_BINDING_ID_LOOKUP.put("layout/fragment_otp_bottom_sheet_0", Integer.valueOf(LoginResources.Layout.fragmentOtpBottomSheet));
            INTERNAL_BINDING_ID_LOOKUP.put("layout/login_fragment_0", Integer.valueOf(LoginResources.Layout.loginFragment));
            INTERNAL_BINDING_ID_LOOKUP.put("layout/login_fragment_onboarding_0", Integer.valueOf(LoginResources.Layout.loginFragmentOnboarding));
            INTERNAL_BINDING_ID_LOOKUP.put("layout/login_fragment_phone_number_0", Integer.valueOf(LoginResources.Layout.loginFragmentPhoneNumber));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(LoginResources.Layout.fragmentOnboardingPager, 1);
        sparseIntArray.put(LoginResources.Layout.fragmentOtpBottomSheet, 2);
        sparseIntArray.put(LoginResources.Layout.loginFragment, 3);
        sparseIntArray.put(LoginResources.Layout.loginFragmentOnboarding, 4);
        sparseIntArray.put(LoginResources.Layout.loginFragmentPhoneNumber, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LoginResources.Layout.loginFragment gives 3, so the root must carry the tag
        // layout/login_fragment_0 and an IconRowBindingImpl is returned. Any id outside the five
        // gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A root without a tag cannot be matched to the expected layout name, so it is
                // rejected outright.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/fragment_onboarding_pager_0".equals(tag)) {
                    return new OtpLayoutBindingImpl(bindingComponent, view);
                }
                // Any tag other than the exact expected string is rejected, and the received tag
                // is included in the message.
                throw new IllegalArgumentException("The tag for fragment_onboarding_pager is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/fragment_otp_bottom_sheet_0".equals(tag)) {
                    return new ScreenLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_bottom_sheet is invalid. Received: " + tag);
            } else if (localizedLayoutId == 3) {
                if ("layout/login_fragment_0".equals(tag)) {
                    return new IconRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            } else if (localizedLayoutId == 4) {
                if ("layout/login_fragment_onboarding_0".equals(tag)) {
                    return new BannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_onboarding is invalid. Received: " + tag);
            } else if (localizedLayoutId == 5) {
                if ("layout/login_fragment_phone_number_0".equals(tag)) {
                    return new PhoneInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment_phone_number is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids this mapper does not know.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This method never returns a binding. It throws only when views is non-empty, the layout
        // is one of the five and the first view has no tag; otherwise it returns null.
        if (!(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unrecognised tag gives 0, the framework's value for no layout.
        if (tag == null || (tmpVal = LayoutIdLookup.INTERNAL_BINDING_ID_LOOKUP.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // No binding variable ids are mapped here, so every id gives null.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers, one per dependency module including the library's base adapters, added in
        // a fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sellerix.androidbase.DataBinderMapperImpl());
        result.add(new com.sellerix.commonui.DataBinderMapperImpl());
        result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
        result.add(new com.sellerix.firebase.DataBinderMapperImpl());
        result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
        result.add(new com.sellerix.network.DataBinderMapperImpl());
        return result;
    }
}
