/*
 * Resolves data-binding tags of this module's layouts to binding classes. Only kyc_base is known
 * here; other layouts are left to the mappers returned by collectDependencies.
 */
package com.sellerix.kyc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.kyc.binding.LinearLayoutKycBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the KYC module's one data-binding layout (kyc_base) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null tells the data-binding framework that this mapper does not handle the id.
        if (layoutId != KycResources.Layout.kycBase) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The layout's root must carry exactly this tag. A missing tag or any other value throws
        // instead of binding.
        if ("layout/kyc_base_0".equals(tag)) {
            return new LinearLayoutKycBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kyc_base is invalid. Received: " + tag);
    }

    /**
     * Multi-root binding is never mapped here, so this always returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup of the same tag. 0 means the tag is unknown.
     */
    @Override
    public final int getLayoutId(String tag) {
        return "layout/kyc_base_0".equals(tag) ? KycResources.Layout.kycBase : 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Both mappers are consulted for layouts and ids that this one does not know.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sellerix.androidbase.DataBinderMapperImpl());
        return result;
    }
}
