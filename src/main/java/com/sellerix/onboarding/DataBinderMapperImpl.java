/*
 * Resolves data-binding classes for this module's layouts. layoutIdMap turns a layout resource id
 * into a local index from 1 to 13. getDataBinder switches on that index, checks that the view's
 * tag matches the expected "layout/..._0" string, and only then constructs the binding.
 * LayoutTagMap holds the reverse mapping, from tag string to layout id, which getLayoutId reads.
 * Adding a layout therefore takes three matching edits: a layoutIdMap entry, a switch case and a
 * LayoutTagMap entry. collectDependencies returns fresh mapper instances for the base adapters
 * library and eight sibling modules.
 */
package com.sellerix.onboarding;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for the 13 entries below. SparseIntArray.get returns 0 for a missing key, so indices
   * start at 1 and 0 means "not a layout of this module".
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(13);

  static {
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.bankDetailsFragment, 1);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsFragment, 2);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsViewEditText, 3);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsViewRadio, 4);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsViewSpinner, 5);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.fragmentBankAmountBottomSheet, 6);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.fragmentCustomLocationDialog, 7);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.fragmentStoreLocationDialog, 8);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.identityDetailsFragment, 9);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.onboardingFragment, 10);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.panCaptureView, 11);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.selfieFragment, 12);
    layoutIdMap.put(com.sellerix.onboarding.BindingIds.LayoutIds.userLocationFragment, 13);
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, the onboardingFragment layout id yields 10 and reaches case 10. A layout id
    // from another module yields 0, skips the block and returns null.
    int id = layoutIdMap.get(layoutId);
    if (id > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is an error, not a miss, so this throws
      // instead of returning null.
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Each case compares the exact tag string. A mismatch throws IllegalArgumentException
      // quoting the received tag, so a view inflated from a different layout variant fails loudly.
      switch (id) {
        case 1: {
          if ("layout/bank_details_fragment_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.BusinessDetailsBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for bank_details_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/business_details_fragment_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.ConsentBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for business_details_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/business_details_view_edit_text_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.PersonalInfoBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for business_details_view_edit_text is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/business_details_view_radio_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.RadioSelectionBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for business_details_view_radio is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/business_details_view_spinner_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.SpinnerSelectionBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for business_details_view_spinner is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_bank_amount_bottom_sheet_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.PinEntryBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_bank_amount_bottom_sheet is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_custom_location_dialog_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.ActionButtonsDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_custom_location_dialog is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_store_location_dialog_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.ActionFooterDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_store_location_dialog is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/identity_details_fragment_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.PanDetailsDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for identity_details_fragment is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.ToolbarProgressDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/pan_capture_view_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.ImageHeaderDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for pan_capture_view is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/selfie_fragment_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.PanCaptureDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for selfie_fragment is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/user_location_fragment_0".equals(tag)) {
            return new com.sellerix.onboarding.binding.EmptyLayoutDataBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for user_location_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdMap. Every registered index either returns
    // a binding or throws.
    return null;
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId
  ) {
    // The multi-view variant returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked, and only for presence. No case builds a binding from
    // several views, so this method returns null even for registered layouts, unless the tag is
    // missing, in which case it throws.
    if (id > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(java.lang.String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/selfie_fragment_0" returns the selfieFragment layout id, and any string
    // not registered in LayoutTagMap returns 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The layouts of this module declare no variables, so no BR id is known here.
    return null;
  }

  @Override
  public final java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Initial capacity 8 matches the eight mappers added below. Each call allocates new mapper
    // instances.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellerix.androidbase.DataBinderMapperImpl());
    result.add(new com.sellerix.camera.DataBinderMapperImpl());
    result.add(new com.sellerix.commonui.DataBinderMapperImpl());
    result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
    result.add(new com.sellerix.firebase.DataBinderMapperImpl());
    result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
    result.add(new com.sellerix.network.DataBinderMapperImpl());
    return result;
  }
  /**
   * Nested holder class whose static initializer runs on its first access, so the tag map is built
   * on the first getLayoutId call with a non-null tag, not when DataBinderMapperImpl loads.
   */
  static final class LayoutTagMap {

    /**
     * Keys are the same tag strings the switch in getDataBinder compares against. The two must
     * stay identical, or a tag resolves here but fails the check there.
     */
    static final java.util.HashMap<String, Integer> tagToLayoutId = new java.util.HashMap<String, Integer>(13);

    static {
      tagToLayoutId.put("layout/bank_details_fragment_0", com.sellerix.onboarding.BindingIds.LayoutIds.bankDetailsFragment);
      tagToLayoutId.put("layout/business_details_fragment_0", com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsFragment);
      tagToLayoutId.put("layout/business_details_view_edit_text_0", com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsViewEditText);
      tagToLayoutId.put("layout/business_details_view_radio_0", com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsViewRadio);
      tagToLayoutId.put("layout/business_details_view_spinner_0", com.sellerix.onboarding.BindingIds.LayoutIds.businessDetailsViewSpinner);
      tagToLayoutId.put("layout/fragment_bank_amount_bottom_sheet_0", com.sellerix.onboarding.BindingIds.LayoutIds.fragmentBankAmountBottomSheet);
      tagToLayoutId.put("layout/fragment_custom_location_dialog_0", com.sellerix.onboarding.BindingIds.LayoutIds.fragmentCustomLocationDialog);
      tagToLayoutId.put("layout/fragment_store_location_dialog_0", com.sellerix.onboarding.BindingIds.LayoutIds.fragmentStoreLocationDialog);
      tagToLayoutId.put("layout/identity_details_fragment_0", com.sellerix.onboarding.BindingIds.LayoutIds.identityDetailsFragment);
      tagToLayoutId.put("layout/onboarding_fragment_0", com.sellerix.onboarding.BindingIds.LayoutIds.onboardingFragment);
      tagToLayoutId.put("layout/pan_capture_view_0", com.sellerix.onboarding.BindingIds.LayoutIds.panCaptureView);
      tagToLayoutId.put("layout/selfie_fragment_0", com.sellerix.onboarding.BindingIds.LayoutIds.selfieFragment);
      tagToLayoutId.put("layout/user_location_fragment_0", com.sellerix.onboarding.BindingIds.LayoutIds.userLocationFragment);
    }
  }
}
