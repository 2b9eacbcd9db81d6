/*
 * Maps the two data-bound layouts of this module to their binding classes, and maps view tags back
 * to layout ids. A lookup turns a layout id into a small index, checks the root view's tag, then
 * builds the matching binding. An unknown layout gives null and an unknown tag gives 0.
 * collectDependencies lists the mappers of the other modules this one builds on.
 */
package com.sellerix.androidbase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.androidbase.binding.ActivityWebviewBinding;
import com.sellerix.androidbase.binding.BaseStatusFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Maps each layout id to the case number the switches below use. SparseIntArray.get returns 0
   * for a missing key, which is why a result of 0 or less means the layout is not known here.
   */
  private static final SparseIntArray resourceIndices = new SparseIntArray(2);

  static {
    resourceIndices.put(R.layout.activity_webview, 1);
    resourceIndices.put(R.layout.base_status_fragment, 2);
  }

  static final class LayoutTags {
    /**
     * Reverse table from a root tag string to its layout id, read only by getLayoutId.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(2);
    static {
      layoutIdsByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIdsByTag.put("layout/base_status_fragment_0", R.layout.base_status_fragment);
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int resId) {
    int indexInResource = resourceIndices.get(resId);
    // A layout id from another module gives 0 here, so the method returns null without looking at
    // the view.
    if(indexInResource <= 0) {
      return null;
    }
    // The root must carry a tag, and each case compares it with the exact expected string, so a
    // view whose tag doesn't match gets an exception instead of being bound with the wrong class.
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    ViewDataBinding dataBinding = null;
    switch(indexInResource) {
      case  1: {
        if("layout/activity_webview_0".equals(tag)) {
          dataBinding = new ActivityWebviewBinding(component, view);
        } else {
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        break;
      }
      case  2: {
        if("layout/base_status_fragment_0".equals(tag)) {
          dataBinding = new BaseStatusFragmentBinding(component, view);
        } else {
          throw new IllegalArgumentException("The tag for base_status_fragment is invalid. Received: " + tag);
        }
        break;
      }
    }
    return dataBinding;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int resId) {
    // Null or empty view arrays give null; otherwise the tag is read from the first view only.
    if(views == null || views.length == 0) {
      return null;
    }
    int indexInResource = resourceIndices.get(resId);
    if(indexInResource <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    ViewDataBinding dataBinding = null;
    switch(indexInResource) {
    }
    return dataBinding;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/base_status_fragment_0" returns R.layout.base_status_fragment, and any
    // tag not in the table returns 0.
    Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of six matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellerix.commonui.DataBinderMapperImpl());
    result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
    result.add(new com.sellerix.firebase.DataBinderMapperImpl());
    result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
    result.add(new com.sellerix.network.DataBinderMapperImpl());
    return result;
  }
}
