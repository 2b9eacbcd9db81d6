/*
 * Resolves data-binding classes for six layouts of this module. Two static tables drive it:
 * layoutIds turns a layout resource id into a local index from 1 to 6, and LayoutTagLookup turns a
 * root-view tag such as "layout/mk_toolbar_0" back into that resource id. getDataBinder uses the
 * index to pick a binding class, rejects a view whose tag does not match, and returns null for
 * layouts outside the table. The base-adapters mapper is listed as the one dependency.
 */
package com.sellerix.commonui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.databinding.ActionPanelBindingImpl;
import com.sellerix.commonui.databinding.IconTextBindingImpl;
import com.sellerix.commonui.databinding.ImageButtonBindingImpl;
import com.sellerix.commonui.databinding.InputFieldBindingImpl;
import com.sellerix.commonui.databinding.ProgressBindingImpl;
import com.sellerix.commonui.databinding.OtpScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Missing keys read as 0, which getDataBinder treats as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutIdKey) {
        int localizedLayoutId = layoutIds.get(layoutIdKey);
        if (localizedLayoutId > 0) {
            // For a known layout the root view must carry a tag; a missing tag throws instead of
            // falling through to null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                // Example: a view from error_view maps to index 1 and must carry the tag
                // "layout/error_view_0", giving ActionPanelBindingImpl; any other tag throws
                // IllegalArgumentException. Binding class names here differ from the layout names.
                case 1:
                    if ("layout/error_view_0".equals(tag)) {
                        return (ViewDataBinding) (new ActionPanelBindingImpl(component, view));
                    }

                    throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
                case 2:
                    if ("layout/layout_otp_bottom_sheet_0".equals(tag)) {
                        return (ViewDataBinding) (new OtpScreenBindingImpl(component, view));
                    }

                    throw new IllegalArgumentException("The tag for layout_otp_bottom_sheet is invalid. Received: " + tag);
                case 3:
                    if ("layout/layout_pending_reminder_0".equals(tag)) {
                        return (ViewDataBinding) (new IconTextBindingImpl(component, view));
                    }

                    throw new IllegalArgumentException("The tag for layout_pending_reminder is invalid. Received: " + tag);
                case 4:
                    if ("layout/mk_edit_text_0".equals(tag)) {
                        return (ViewDataBinding) (new InputFieldBindingImpl(component, view));
                    }

                    throw new IllegalArgumentException("The tag for mk_edit_text is invalid. Received: " + tag);
                case 5:
                    if ("layout/mk_progress_bar_0".equals(tag)) {
                        return (ViewDataBinding) (new ProgressBindingImpl(component, view));
                    }

                    throw new IllegalArgumentException("The tag for mk_progress_bar is invalid. Received: " + tag);
                case 6:
                    if ("layout/mk_toolbar_0".equals(tag)) {
                        return (ViewDataBinding) (new ImageButtonBindingImpl(component, view));
                    }

                    throw new IllegalArgumentException("The tag for mk_toolbar is invalid. Received: " + tag);
            }
        }

        // Reached only for layout ids absent from layoutIds.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,
            View[] views,
            int layoutIdKey) {
        // Only the first view's tag is checked, and only for known layouts; even when it passes,
        // no binding is built for a view array and the result is null.
        if (views != null && views.length != 0 && layoutIds.get(layoutIdKey) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0; for example "layout/mk_toolbar_0" gives the
        // mk_toolbar resource id.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = DataBinderMapperImpl.LayoutTagLookup.layoutTags.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return (List) result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }

    static {
        // Indices 1 to 6 must match the switch cases in getDataBinder, and each must be above 0 to
        // count as known.
        layoutIds.put(ResourceIds.LayoutResourceIds.error_view, 1);
        layoutIds.put(ResourceIds.LayoutResourceIds.layout_otp_bottom_sheet, 2);
        layoutIds.put(ResourceIds.LayoutResourceIds.layout_pending_reminder, 3);
        layoutIds.put(ResourceIds.LayoutResourceIds.mk_edit_text, 4);
        layoutIds.put(ResourceIds.LayoutResourceIds.mk_progress_bar, 5);
        layoutIds.put(ResourceIds.LayoutResourceIds.mk_toolbar, 6);
    }

    static final class LayoutTagLookup {
        /**
         * The same six layouts as layoutIds, keyed by tag string, each tag ending in _0.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap(6);
        static {
            layoutTags.put("layout/error_view_0", ResourceIds.LayoutResourceIds.error_view);
            layoutTags.put("layout/layout_otp_bottom_sheet_0", ResourceIds.LayoutResourceIds.layout_otp_bottom_sheet);
            layoutTags.put("layout/layout_pending_reminder_0", ResourceIds.LayoutResourceIds.layout_pending_reminder);
            layoutTags.put("layout/mk_edit_text_0", ResourceIds.LayoutResourceIds.mk_edit_text);
            layoutTags.put("layout/mk_progress_bar_0", ResourceIds.LayoutResourceIds.mk_progress_bar);
            layoutTags.put("layout/mk_toolbar_0", ResourceIds.LayoutResourceIds.mk_toolbar);
        }
    }
}
