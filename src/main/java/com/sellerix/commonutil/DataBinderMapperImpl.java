/*
 * Data binding mapper for a module with no bound layouts: every binder lookup returns null, every
 * layout name maps to 0, and collectDependencies hands lookups on to the base adapters mapper.
 */
package com.sellerix.commonutil;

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
	 * Empty, so get returns 0 for every layout id and neither tag check below can ever throw.
	 */
	private static final SparseIntArray tagRequired = new SparseIntArray(0);

	public DataBinderMapperImpl() {
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		List<DataBinderMapper> result = new ArrayList<>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component,
			View view, int layoutId) {
		if (tagRequired.get(layoutId) > 0 && (view.getTag() == null))
			throw new RuntimeException("view must have a tag");
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component,
			View[] views, int layoutId) {
		// A null or empty array returns null before views[0] is read.
		if (views == null || views.length < 1) {
			return null;
		}

		if (tagRequired.get(layoutId) > 0 && (views[0].getTag() == null))
			throw new RuntimeException("view must have a tag");
		return null;
	}

	@Override
	public final int getLayoutId(String input) {
		if (input == null)
			return 0;

		// The map is empty, so every name, like null, yields 0.
		Integer id = LayoutIdMap.layoutIds.get(input);
		if (id == null)
			return 0;
		return id;
	}

	@Override
	public final String convertBrIdToString(int localId) {
		// This module declares no binding variables.
		return null;
	}

	static final class LayoutIdMap {

		static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

	}
}
