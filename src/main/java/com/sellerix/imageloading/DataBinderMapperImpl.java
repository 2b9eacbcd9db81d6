/*
 * Data-binding mapper for a module with no layouts registered: both lookup tables stay empty, so
 * getDataBinder returns null for any layout id and getLayoutId returns 0 for any tag. Its only
 * working part is collectDependencies, which names the base adapters mapper so the binding
 * framework consults that one as well.
 */
package com.sellerix.imageloading;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  private static final SparseIntArray layoutIds = new SparseIntArray(0);
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
      // SparseIntArray.get returns 0 for an absent key, and this table has no entries, so every
      // layout id reads as not belonging to this module.
      if(layoutIds.get(layoutId) > 0) {
          if (view.getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      } else {
          return null;
      }
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
      if(layoutIds.get(layoutId) <= 0) {
          return null;
      }
      if((views[0]).getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag) {
      if(tag == null) {
          return 0;
      }
      // Null and unknown tags both give 0, the value that means no layout.
      Integer tmpVal = ImageLayoutIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public final String convertBrIdToString(int localId) {
    // This module declares no binding variables.
    return null;
  }

  static final class ImageLayoutIds {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(0);
  }
}
