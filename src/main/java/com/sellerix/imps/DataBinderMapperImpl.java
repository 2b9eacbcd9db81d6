/*
 * Maps inflated views of this module's six layouts to their generated binding classes. A static
 * table turns each R.layout id into a local code, and getDataBinder uses that code and the view's
 * tag to construct the binding. getLayoutId goes the other way, from tag to layout id, through a
 * second table. collectDependencies lists the mappers of the modules this one builds on, so the
 * framework searches them too.
 */
package com.sellerix.imps;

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
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout is not from this module.
     */
    private static final int LAYOUT_FRAGMENTIMPSSTATUS = 1;
    private static final int LAYOUT_ITEMIMPSHISTORYDETAIL = 2;
    private static final int LAYOUT_ITEMIMPSHISTORYERRORVIEW = 3;
    private static final int LAYOUT_ITEMIMPSHISTORYRETRY = 4;
    private static final int LAYOUT_LOADINGITEMIMPSHISTORY = 5;
    private static final int LAYOUT_SINGLELOADINGITEMIMPSHISTORY = 6;

    /**
     * Filled once in the static block below; the methods here only read it.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.fragment_imps_status, LAYOUT_FRAGMENTIMPSSTATUS);
        layoutIds.put(R.layout.item_imps_history_detail, LAYOUT_ITEMIMPSHISTORYDETAIL);
        layoutIds.put(R.layout.item_imps_history_error_view, LAYOUT_ITEMIMPSHISTORYERRORVIEW);
        layoutIds.put(R.layout.item_imps_history_retry, LAYOUT_ITEMIMPSHISTORYRETRY);
        layoutIds.put(R.layout.loading_item_imps_history, LAYOUT_LOADINGITEMIMPSHISTORY);
        layoutIds.put(R.layout.single_loading_item_imps_history, LAYOUT_SINGLELOADINGITEMIMPSHISTORY);
    }

    /**
     * Returns a new binding for a tagged single-root view of one of the six layouts and null for
     * any other layout; it throws when the tag is missing or does not match.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // Layout ids from outside this module read as 0 and reach the null return.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag fails at once, because the tag is checked below to select
            // the binding.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTIMPSSTATUS: {
                    // Each case accepts only its layout's tag with the _0 suffix and builds the
                    // matching binding. For example, a view of item_imps_history_retry tagged
                    // layout/item_imps_history_retry_0 gets ButtonLayoutBindingImpl; any other tag
                    // throws IllegalArgumentException naming the layout.
                    if("layout/fragment_imps_status_0".equals(tag)) {
                        return new com.sellerix.imps.databinding.ImpsSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_imps_status is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMPSHISTORYDETAIL: {
                    if("layout/item_imps_history_detail_0".equals(tag)) {
                        return new com.sellerix.imps.databinding.ImpsTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_imps_history_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMPSHISTORYERRORVIEW: {
                    if("layout/item_imps_history_error_view_0".equals(tag)) {
                        return new com.sellerix.imps.databinding.ErrorLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_imps_history_error_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMPSHISTORYRETRY: {
                    if("layout/item_imps_history_retry_0".equals(tag)) {
                        return new com.sellerix.imps.databinding.ButtonLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_imps_history_retry is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGITEMIMPSHISTORY: {
                    if("layout/loading_item_imps_history_0".equals(tag)) {
                        return new com.sellerix.imps.databinding.ProgressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_item_imps_history is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLELOADINGITEMIMPSHISTORY: {
                    if("layout/single_loading_item_imps_history_0".equals(tag)) {
                        return new com.sellerix.imps.databinding.ProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_loading_item_imps_history is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Multi-root overload: a null or empty array returns null, the first view must carry a tag
        // when its layout is known, and no binding is built for any layout here.
        if(views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unregistered tags give 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ImpsLayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sellerix.androidbase.DataBinderMapperImpl());
        result.add(new com.sellerix.commonui.DataBinderMapperImpl());
        result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
        result.add(new com.sellerix.firebase.DataBinderMapperImpl());
        result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
        result.add(new com.sellerix.kyc.DataBinderMapperImpl());
        result.add(new com.sellerix.network.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from tag to layout id for getLayoutId; its keys are the same tags getDataBinder
     * accepts.
     */
    static final class ImpsLayoutIds {
        static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(6);

        static {
            idsByTag.put("layout/fragment_imps_status_0", R.layout.fragment_imps_status);
            idsByTag.put("layout/item_imps_history_detail_0", R.layout.item_imps_history_detail);
            idsByTag.put("layout/item_imps_history_error_view_0", R.layout.item_imps_history_error_view);
            idsByTag.put("layout/item_imps_history_retry_0", R.layout.item_imps_history_retry);
            idsByTag.put("layout/loading_item_imps_history_0", R.layout.loading_item_imps_history);
            idsByTag.put("layout/single_loading_item_imps_history_0", R.layout.single_loading_item_imps_history);
        }
    }

}
