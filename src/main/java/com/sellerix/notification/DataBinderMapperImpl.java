/*
 * Maps layout resource ids and layout tags to this module's two binding classes, and lists the
 * mappers of other modules that a lookup can fall through to. getDataBinder turns a layout id into
 * a local key through layoutIds, checks that the root view carries the expected tag, and builds
 * the matching binding; it returns null for layouts it does not own. getLayoutId does the reverse,
 * turning a tag string into a layout id through LayoutTags. collectDependencies hands back one
 * mapper per dependent module so those layouts can also be resolved.
 */
package com.sellerix.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.notification.binding.FragmentNotificationBindingImpl;
import com.sellerix.notification.binding.ItemNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local switch keys 1 and 2. SparseIntArray.get
   * returns 0 for an absent key, so any value above 0 means the layout belongs to this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ResourceIds.Layouts.fragmentNotification, 1);
    layoutIds.put(ResourceIds.Layouts.itemNotification, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                             int layoutId) {
    // Example: passing ResourceIds.Layouts.itemNotification gives key 2, so the root must be
    // tagged "layout/item_notification_0" and an ItemNotificationBindingImpl is built. An unknown
    // layout id gives 0 and falls through to null.
    final int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a view inflated from a different layout variant or left
          // untagged is rejected instead of being bound with wrong view slots.
          if (!"layout/fragment_notification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          return new FragmentNotificationBindingImpl(component, view);
        }
        case  2: {
          if (!"layout/item_notification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
          }
          return new ItemNotificationBindingImpl(component, view);
        }
      }
    }
    // A null result tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                             int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload never builds a binding. It returns null for a layout it does not own or when
    // the first view is tagged, and throws only when the first view of a known layout has no tag.
    if(layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, the same "not found" value that getDataBinder treats as
    // foreign.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below; their order is the order in which
    // they are returned.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellerix.androidbase.DataBinderMapperImpl());
    result.add(new com.sellerix.commonui.DataBinderMapperImpl());
    result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
    result.add(new com.sellerix.firebase.DataBinderMapperImpl());
    result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
    result.add(new com.sellerix.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of layoutIds: it maps the tag string written on a root view back to its layout
   * resource id, and it is filled once when the class loads.
   */
  static final class LayoutTags {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);

    static {
      layoutTags.put("layout/fragment_notification_0", com.sellerix.notification.ResourceIds.Layouts.fragmentNotification);
      layoutTags.put("layout/item_notification_0", com.sellerix.notification.ResourceIds.Layouts.itemNotification);
    }
  }

    @Override
    public final String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }
}
