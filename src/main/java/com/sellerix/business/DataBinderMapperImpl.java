/*
 * Turns layout resource ids and view tags into binding objects for this module's two layouts, and
 * lists the binder mappers of other modules. A layout id is first translated through a sparse
 * lookup into a small local index, 1 or 2. That index chooses which binding class to build, but
 * only after the root view's tag matches the expected tag string. getLayoutId goes the other way,
 * from tag string to layout id, through a separate static map. Both tables must list the same two
 * layouts for the two directions to agree.
 */
package com.sellerix.business;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.business.databinding.ActivityHomeBinding;
import com.sellerix.business.databinding.FragmentFetchDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
  /**
   * Keys are layout resource ids and values are the local indexes 1 and 2. SparseIntArray.get
   * returns 0 for an unknown key, and callers read that as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerix.business.R.layout.activity_home, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellerix.business.R.layout.fragment_fetch_details, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the activity_home id yields 1 and builds ActivityHomeBinding. A layout from another
    // module yields 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is a RuntimeException. A tag naming some other layout raises
      // IllegalArgumentException, and the message includes the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_fetch_details_0".equals(tag)) {
            return new FragmentFetchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fetch_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] infloatedViews, int layoutId) {
    if(infloatedViews == null || infloatedViews.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = infloatedViews[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellerix.androidbase.DataBinderMapperImpl());
    result.add(new com.sellerix.camera.DataBinderMapperImpl());
    result.add(new com.sellerix.commonui.DataBinderMapperImpl());
    result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
    result.add(new com.sellerix.dashboard.DataBinderMapperImpl());
    result.add(new com.sellerix.firebase.DataBinderMapperImpl());
    result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
    result.add(new com.sellerix.imps.DataBinderMapperImpl());
    result.add(new com.sellerix.kyc.DataBinderMapperImpl());
    result.add(new com.sellerix.login.DataBinderMapperImpl());
    result.add(new com.sellerix.network.DataBinderMapperImpl());
    result.add(new com.sellerix.notification.DataBinderMapperImpl());
    result.add(new com.sellerix.onboarding.DataBinderMapperImpl());
    return result;
  }

  static final class InnerLayoutIdLookup {
    /**
     * Reverse table from tag string to layout id. Its keys are the exact strings that
     * getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_home_0", com.sellerix.business.R.layout.activity_home);
      sKeys.put("layout/fragment_fetch_details_0", com.sellerix.business.R.layout.fragment_fetch_details);
    }
  }
}
