/*
 * Data binding mapper for this module whose lookup tables are both empty. With no layout ids, the
 * single-view getDataBinder and the array getDataBinder both return null for a normal call, and
 * getLayoutId returns 0 for every key. collectDependencies passes lookups on to the base adapters
 * mapper supplied by the data binding library.
 */
package com.sellerix.network;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids to local ids; SparseIntArray.get yields 0 for an absent key, and 0 is
     * treated as "not mapped".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);;

    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
    {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A tag is required only for a mapped layout; in either case this method returns null.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId)
    {
        // The null and empty checks come before view[0] is read, which guards the index; the
        // method throws only when a mapped layout's first root view has no tag.
        if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final int getLayoutId(String key)
    {
        // A null key maps to 0, the same result as an unknown key.
        if(key == null) {
            return 0;
        } else {
            Integer tmpVal = KeyIdMap.keyIds.get(key);
            // A missing entry is turned into 0 rather than unboxed, which would throw
            // NullPointerException.
            return tmpVal == null?0:tmpVal.intValue();
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies()
    {
        // Holds one mapper, the base adapters one.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId)
    {
        // No binding variable is mapped either, so every id converts to null.
        return null;
    }

    /**
     * Maps binding key names to layout ids, filled once by its static initializer with an empty
     * map.
     */
    static final class KeyIdMap {

        static final HashMap<String, Integer> keyIds;

        KeyIdMap() {

        }

        static {
            keyIds = new HashMap(0);
        }
    }
}
