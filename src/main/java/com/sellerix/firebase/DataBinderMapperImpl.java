/*
 * Data binding mapper for a module that declares no binding layouts or variables. The table of
 * layouts needing tags and the tag-to-layout table are both empty, so each lookup here returns
 * null or 0. Actual bindings come from the base adapters mapper returned as a dependency.
 */
package com.sellerix.firebase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray tagRequired;

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int layoutId) {
        // tagRequired holds no entries, so get returns 0 for every layoutId; this check never
        // throws and the method returns null.
        if (tagRequired.get(layoutId) > 0 && v.getTag() == null)
            throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] v, int layoutId) {
        // A null or empty array returns before v[0] is read.
        if (v == null || v.length == 0) return null;
        int tagId = tagRequired.get(layoutId);
        if (tagId > 0 && v[0].getTag() == null)
            throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) return 0;
        Integer tmpVal = BindingIds.layoutIds.get(tag);
        // An unknown tag maps to 0; layoutIds is empty, so every tag does.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Data binding also asks the mappers in this list for bindings that this mapper does not
        // resolve.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }

    static {
        tagRequired = new SparseIntArray(0);
    }

    static final class BindingIds {
        static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(0);
        }
    }
}
