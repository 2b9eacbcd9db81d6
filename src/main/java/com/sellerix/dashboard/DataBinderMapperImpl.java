/*
 * Turns each of the dashboard module's 28 data-bound layouts into its binding object. A layout
 * resource id is first mapped to a small index through layoutIndexes. getDataBinder then switches
 * on that index, compares the root view's tag with the string expected for that layout, and
 * constructs the matching binding, throwing when the tag is absent or different. getLayoutId goes
 * the other way, from tag string back to resource id, through LayoutTagMap. Both static tables and
 * the switch list the same layouts in the same alphabetical order with the same tag strings, and
 * must stay that way.
 */
package com.sellerix.dashboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.dashboard.databinding.ActivityQrScannerBinding;
import com.sellerix.dashboard.databinding.ButtonBindingImpl;
import com.sellerix.dashboard.databinding.CardActionBindingImpl;
import com.sellerix.dashboard.databinding.CollapsingScreenBindingImpl;
import com.sellerix.dashboard.databinding.ActivitySettingLinkQrSuccessBinding;
import com.sellerix.dashboard.databinding.BannerHeaderContentBinding;
import com.sellerix.dashboard.databinding.BarrierCardBindingImpl;
import com.sellerix.dashboard.databinding.BusinessCardLayoutBinding;
import com.sellerix.dashboard.databinding.CheckTransactionStatusBottomSheetBinding;
import com.sellerix.dashboard.databinding.DashboardBindingImpl;
import com.sellerix.dashboard.databinding.DashboardFragmentBindingImpl;
import com.sellerix.dashboard.databinding.DashboardTopBindingImpl;
import com.sellerix.dashboard.databinding.EmptyBindingImpl;
import com.sellerix.dashboard.databinding.ErrorBindingImpl;
import com.sellerix.dashboard.databinding.FindRrnItemBinding;
import com.sellerix.dashboard.databinding.FormFieldBindingImpl;
import com.sellerix.dashboard.databinding.ImageTextBindingImpl;
import com.sellerix.dashboard.databinding.ItemHeaderBindingImpl;
import com.sellerix.dashboard.databinding.ItemIconBindingImpl;
import com.sellerix.dashboard.databinding.LabelBindingImpl;
import com.sellerix.dashboard.databinding.ListBindingImpl;
import com.sellerix.dashboard.databinding.RecyclerTextBindingImpl;
import com.sellerix.dashboard.databinding.ScrollDetailBindingImpl;
import com.sellerix.dashboard.databinding.SettingsScrollBindingImpl;
import com.sellerix.dashboard.databinding.SingleLoadingItemHomeDashboardSettlementBinding;
import com.sellerix.dashboard.databinding.SwipeListBindingImpl;
import com.sellerix.dashboard.databinding.SwipeRefreshBindingImpl;
import com.sellerix.dashboard.databinding.TwoTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to its switch index, 1 to 28. SparseIntArray.get returns 0 for an
     * id it does not hold, so indices start at 1 and any result of 0 or less in getDataBinder
     * means the layout is not in this table. The 28 is only a starting capacity.
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(28);

    /**
     * Tag-to-layout table read only by getLayoutId. Being a nested class, its static block runs
     * the first time tagToLayoutId is touched, not when the outer class loads, so code that never
     * asks for a layout by tag never fills it.
     */
    static final class LayoutTagMap {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(28);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same literal getDataBinder
            // compares against the view tag for that layout. Renaming a layout means changing this
            // key, the literal in its case and the error text together, or getLayoutId and
            // getDataBinder disagree.
            tagToLayoutId.put("layout/activity_check_transaction_status_0", R.layout.activity_check_transaction_status);
            tagToLayoutId.put("layout/activity_qr_scanner_0", R.layout.activity_qr_scanner);
            tagToLayoutId.put("layout/activity_setting_link_qr_success_0", R.layout.activity_setting_link_qr_success);
            tagToLayoutId.put("layout/banner_header_content_0", R.layout.banner_header_content);
            tagToLayoutId.put("layout/business_card_layout_0", R.layout.business_card_layout);
            tagToLayoutId.put("layout/check_transaction_status_bottom_sheet_0", R.layout.check_transaction_status_bottom_sheet);
            tagToLayoutId.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
            tagToLayoutId.put("layout/find_rrn_item_0", R.layout.find_rrn_item);
            tagToLayoutId.put("layout/fragment_dashboard_home_0", R.layout.fragment_dashboard_home);
            tagToLayoutId.put("layout/fragment_history_filter_0", R.layout.fragment_history_filter);
            tagToLayoutId.put("layout/fragment_payments_0", R.layout.fragment_payments);
            tagToLayoutId.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
            tagToLayoutId.put("layout/item_error_view_0", R.layout.item_error_view);
            tagToLayoutId.put("layout/item_header_content_0", R.layout.item_header_content);
            tagToLayoutId.put("layout/item_history_filter_0", R.layout.item_history_filter);
            tagToLayoutId.put("layout/item_home_dashboard_payment_0", R.layout.item_home_dashboard_payment);
            tagToLayoutId.put("layout/item_home_dashboard_settlement_0", R.layout.item_home_dashboard_settlement);
            tagToLayoutId.put("layout/item_home_header_parent_0", R.layout.item_home_header_parent);
            tagToLayoutId.put("layout/item_retry_0", R.layout.item_retry);
            tagToLayoutId.put("layout/layout_drawer_0", R.layout.layout_drawer);
            tagToLayoutId.put("layout/loading_item_home_dashboard_settlement_0", R.layout.loading_item_home_dashboard_settlement);
            tagToLayoutId.put("layout/profile_fragment_0", R.layout.profile_fragment);
            tagToLayoutId.put("layout/qr_card_layout_0", R.layout.qr_card_layout);
            tagToLayoutId.put("layout/refund_bottom_sheet_0", R.layout.refund_bottom_sheet);
            tagToLayoutId.put("layout/refund_success_bottom_sheet_0", R.layout.refund_success_bottom_sheet);
            tagToLayoutId.put("layout/setting_activity_0", R.layout.setting_activity);
            tagToLayoutId.put("layout/setting_item_0", R.layout.setting_item);
            tagToLayoutId.put("layout/single_loading_item_home_dashboard_settlement_0", R.layout.single_loading_item_home_dashboard_settlement);
        }
    }

    static {
        // Indices follow the same alphabetical order as LayoutTagMap. Each number must equal the
        // case label that builds that layout's binding; if two were swapped, a correctly tagged
        // view would be tested against the other layout's tag and rejected with
        // IllegalArgumentException.
        layoutIndexes.put(R.layout.activity_check_transaction_status, 1);
        layoutIndexes.put(R.layout.activity_qr_scanner, 2);
        layoutIndexes.put(R.layout.activity_setting_link_qr_success, 3);
        layoutIndexes.put(R.layout.banner_header_content, 4);
        layoutIndexes.put(R.layout.business_card_layout, 5);
        layoutIndexes.put(R.layout.check_transaction_status_bottom_sheet, 6);
        layoutIndexes.put(R.layout.dashboard_fragment, 7);
        layoutIndexes.put(R.layout.find_rrn_item, 8);
        layoutIndexes.put(R.layout.fragment_dashboard_home, 9);
        layoutIndexes.put(R.layout.fragment_history_filter, 10);
        layoutIndexes.put(R.layout.fragment_payments, 11);
        layoutIndexes.put(R.layout.fragment_settlement, 12);
        layoutIndexes.put(R.layout.item_error_view, 13);
        layoutIndexes.put(R.layout.item_header_content, 14);
        layoutIndexes.put(R.layout.item_history_filter, 15);
        layoutIndexes.put(R.layout.item_home_dashboard_payment, 16);
        layoutIndexes.put(R.layout.item_home_dashboard_settlement, 17);
        layoutIndexes.put(R.layout.item_home_header_parent, 18);
        layoutIndexes.put(R.layout.item_retry, 19);
        layoutIndexes.put(R.layout.layout_drawer, 20);
        layoutIndexes.put(R.layout.loading_item_home_dashboard_settlement, 21);
        layoutIndexes.put(R.layout.profile_fragment, 22);
        layoutIndexes.put(R.layout.qr_card_layout, 23);
        layoutIndexes.put(R.layout.refund_bottom_sheet, 24);
        layoutIndexes.put(R.layout.refund_success_bottom_sheet, 25);
        layoutIndexes.put(R.layout.setting_activity, 26);
        layoutIndexes.put(R.layout.setting_item, 27);
        layoutIndexes.put(R.layout.single_loading_item_home_dashboard_settlement, 28);
    }

    /**
     * Builds the binding for a single-root layout. Worked example: i is R.layout.item_retry and
     * layoutIndexes gives 19. A root tagged "layout/item_retry_0" yields a new ButtonBindingImpl,
     * while a root tagged "layout/item_retry_1" throws IllegalArgumentException with message "The
     * tag for item_retry is invalid. Received: layout/item_retry_1". The class chosen for a layout
     * is often not named after it, so trace the case bodies rather than the layout names.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = layoutIndexes.get(i);
        // Any id not held in layoutIndexes reads as 0 and returns null here, before the tag is
        // read, so an untagged view of an unlisted layout does not throw.
        if (i2 <= 0) {
            return null;
        }
        // The tag is the only check that the view handed in really is the layout the id names. A
        // null tag skips the switch and reaches the RuntimeException in the else branch.
        Object tag = view.getTag();
        if (tag != null) {
            // Every case has the same shape, with the literal on the left of equals. A tag that is
            // not a String, or is any other string, never matches and ends in
            // IllegalArgumentException whose message appends the tag through String.valueOf.
            switch (i2) {
                case 1:
                    if ("layout/activity_check_transaction_status_0".equals(tag)) {
                        return new CollapsingScreenBindingImpl(dataBindingComponent, view);
                    }
                    // Reached only when the tag is non-null and differs. The builder only
                    // assembles the message, so a mismatched view never gets a binding back.
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_check_transaction_status is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                case 2:
                    if ("layout/activity_qr_scanner_0".equals(tag)) {
                        return new ActivityQrScannerBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("The tag for activity_qr_scanner is invalid. Received: ");
                    sb2.append(tag);
                    throw new IllegalArgumentException(sb2.toString());
                case 3:
                    if ("layout/activity_setting_link_qr_success_0".equals(tag)) {
                        return new ActivitySettingLinkQrSuccessBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("The tag for activity_setting_link_qr_success is invalid. Received: ");
                    sb3.append(tag);
                    throw new IllegalArgumentException(sb3.toString());
                case 4:
                    if ("layout/banner_header_content_0".equals(tag)) {
                        return new BannerHeaderContentBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("The tag for banner_header_content is invalid. Received: ");
                    sb4.append(tag);
                    throw new IllegalArgumentException(sb4.toString());
                case 5:
                    if ("layout/business_card_layout_0".equals(tag)) {
                        return new BusinessCardLayoutBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("The tag for business_card_layout is invalid. Received: ");
                    sb5.append(tag);
                    throw new IllegalArgumentException(sb5.toString());
                case 6:
                    if ("layout/check_transaction_status_bottom_sheet_0".equals(tag)) {
                        return new CheckTransactionStatusBottomSheetBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("The tag for check_transaction_status_bottom_sheet is invalid. Received: ");
                    sb6.append(tag);
                    throw new IllegalArgumentException(sb6.toString());
                case 7:
                    if ("layout/dashboard_fragment_0".equals(tag)) {
                        return new DashboardFragmentBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("The tag for dashboard_fragment is invalid. Received: ");
                    sb7.append(tag);
                    throw new IllegalArgumentException(sb7.toString());
                case 8:
                    if ("layout/find_rrn_item_0".equals(tag)) {
                        return new FindRrnItemBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("The tag for find_rrn_item is invalid. Received: ");
                    sb8.append(tag);
                    throw new IllegalArgumentException(sb8.toString());
                // fragment_dashboard_home (9) is built as DashboardBindingImpl, while
                // dashboard_fragment (7) gets DashboardFragmentBindingImpl. The two indices and
                // tags must stay paired with their own cases.
                case 9:
                    if ("layout/fragment_dashboard_home_0".equals(tag)) {
                        return new DashboardBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append("The tag for fragment_dashboard_home is invalid. Received: ");
                    sb9.append(tag);
                    throw new IllegalArgumentException(sb9.toString());
                // fragment_history_filter (10) and item_history_filter (15) are separate layouts
                // with separate tags. This tag test is what stops a view inflated from one being
                // bound as the other.
                case 10:
                    if ("layout/fragment_history_filter_0".equals(tag)) {
                        return new ListBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append("The tag for fragment_history_filter is invalid. Received: ");
                    sb10.append(tag);
                    throw new IllegalArgumentException(sb10.toString());
                case 11:
                    if ("layout/fragment_payments_0".equals(tag)) {
                        return new SwipeListBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb11 = new StringBuilder();
                    sb11.append("The tag for fragment_payments is invalid. Received: ");
                    sb11.append(tag);
                    throw new IllegalArgumentException(sb11.toString());
                case 12:
                    if ("layout/fragment_settlement_0".equals(tag)) {
                        return new SwipeRefreshBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb12 = new StringBuilder();
                    sb12.append("The tag for fragment_settlement is invalid. Received: ");
                    sb12.append(tag);
                    throw new IllegalArgumentException(sb12.toString());
                case 13:
                    if ("layout/item_error_view_0".equals(tag)) {
                        return new ErrorBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb13 = new StringBuilder();
                    sb13.append("The tag for item_error_view is invalid. Received: ");
                    sb13.append(tag);
                    throw new IllegalArgumentException(sb13.toString());
                case 14:
                    if ("layout/item_header_content_0".equals(tag)) {
                        return new ImageTextBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb14 = new StringBuilder();
                    sb14.append("The tag for item_header_content is invalid. Received: ");
                    sb14.append(tag);
                    throw new IllegalArgumentException(sb14.toString());
                case 15:
                    if ("layout/item_history_filter_0".equals(tag)) {
                        return new LabelBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb15 = new StringBuilder();
                    sb15.append("The tag for item_history_filter is invalid. Received: ");
                    sb15.append(tag);
                    throw new IllegalArgumentException(sb15.toString());
                case 16:
                    if ("layout/item_home_dashboard_payment_0".equals(tag)) {
                        return new BarrierCardBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb16 = new StringBuilder();
                    sb16.append("The tag for item_home_dashboard_payment is invalid. Received: ");
                    sb16.append(tag);
                    throw new IllegalArgumentException(sb16.toString());
                case 17:
                    if ("layout/item_home_dashboard_settlement_0".equals(tag)) {
                        return new TwoTextBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb17 = new StringBuilder();
                    sb17.append("The tag for item_home_dashboard_settlement is invalid. Received: ");
                    sb17.append(tag);
                    throw new IllegalArgumentException(sb17.toString());
                case 18:
                    if ("layout/item_home_header_parent_0".equals(tag)) {
                        return new RecyclerTextBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb18 = new StringBuilder();
                    sb18.append("The tag for item_home_header_parent is invalid. Received: ");
                    sb18.append(tag);
                    throw new IllegalArgumentException(sb18.toString());
                case 19:
                    if ("layout/item_retry_0".equals(tag)) {
                        return new ButtonBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb19 = new StringBuilder();
                    sb19.append("The tag for item_retry is invalid. Received: ");
                    sb19.append(tag);
                    throw new IllegalArgumentException(sb19.toString());
                case 20:
                    if ("layout/layout_drawer_0".equals(tag)) {
                        return new ScrollDetailBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb20 = new StringBuilder();
                    sb20.append("The tag for layout_drawer is invalid. Received: ");
                    sb20.append(tag);
                    throw new IllegalArgumentException(sb20.toString());
                // loading_item_home_dashboard_settlement (21) and
                // single_loading_item_home_dashboard_settlement (28) are distinct layouts. Index
                // 21 builds EmptyBindingImpl, while 28 builds
                // SingleLoadingItemHomeDashboardSettlementBinding.
                case 21:
                    if ("layout/loading_item_home_dashboard_settlement_0".equals(tag)) {
                        return new EmptyBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb21 = new StringBuilder();
                    sb21.append("The tag for loading_item_home_dashboard_settlement is invalid. Received: ");
                    sb21.append(tag);
                    throw new IllegalArgumentException(sb21.toString());
                case 22:
                    if ("layout/profile_fragment_0".equals(tag)) {
                        return new DashboardTopBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb22 = new StringBuilder();
                    sb22.append("The tag for profile_fragment is invalid. Received: ");
                    sb22.append(tag);
                    throw new IllegalArgumentException(sb22.toString());
                case 23:
                    if ("layout/qr_card_layout_0".equals(tag)) {
                        return new CardActionBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb23 = new StringBuilder();
                    sb23.append("The tag for qr_card_layout is invalid. Received: ");
                    sb23.append(tag);
                    throw new IllegalArgumentException(sb23.toString());
                case 24:
                    if ("layout/refund_bottom_sheet_0".equals(tag)) {
                        return new FormFieldBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb24 = new StringBuilder();
                    sb24.append("The tag for refund_bottom_sheet is invalid. Received: ");
                    sb24.append(tag);
                    throw new IllegalArgumentException(sb24.toString());
                case 25:
                    if ("layout/refund_success_bottom_sheet_0".equals(tag)) {
                        return new ItemIconBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb25 = new StringBuilder();
                    sb25.append("The tag for refund_success_bottom_sheet is invalid. Received: ");
                    sb25.append(tag);
                    throw new IllegalArgumentException(sb25.toString());
                case 26:
                    if ("layout/setting_activity_0".equals(tag)) {
                        return new SettingsScrollBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb26 = new StringBuilder();
                    sb26.append("The tag for setting_activity is invalid. Received: ");
                    sb26.append(tag);
                    throw new IllegalArgumentException(sb26.toString());
                case 27:
                    if ("layout/setting_item_0".equals(tag)) {
                        return new ItemHeaderBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb27 = new StringBuilder();
                    sb27.append("The tag for setting_item is invalid. Received: ");
                    sb27.append(tag);
                    throw new IllegalArgumentException(sb27.toString());
                // Index 28 is the last one assigned. Adding a layout takes a new index in the
                // static block, a matching case here with its literal and message, and a
                // LayoutTagMap entry holding the same tag string.
                case 28:
                    if ("layout/single_loading_item_home_dashboard_settlement_0".equals(tag)) {
                        return new SingleLoadingItemHomeDashboardSettlementBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb28 = new StringBuilder();
                    sb28.append("The tag for single_loading_item_home_dashboard_settlement is invalid. Received: ");
                    sb28.append(tag);
                    throw new IllegalArgumentException(sb28.toString());
                // The static block stores only indices 1 to 28, each with a case. Default is
                // reached only if layoutIndexes gains an entry without a case; it breaks out and
                // the method returns null below.
                default:
                    break;
            }
        } else {
            // Thrown for any listed layout whose root has no tag. The index value plays no part
            // beyond having passed the check above.
            throw new RuntimeException("view must have a tag");
        }
        // Only the default branch gets here, since every numbered case either returns or throws.
        return null;
    }

    /**
     * Multi-root variant that never builds a binding. It returns null for a null or empty array,
     * an unlisted layout, or a first root that carries a tag. It throws only when the layout is
     * listed and the first root has no tag. Example: R.layout.item_retry with two untagged roots
     * throws, while the same roots with a tag on the first give null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The tests run left to right and stop at the first true one. The length test comes before
        // viewArr[0] is read, so an empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException. Only the first root's tag is consulted; later roots are
        // never looked at.
        if (viewArr == null || viewArr.length == 0 || layoutIndexes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Turns a tag string back into its layout id, for example "layout/setting_item_0" into
     * R.layout.setting_item. Null or any string absent from LayoutTagMap gives 0, the same
     * not-found value layoutIndexes uses.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // The null test short-circuits before LayoutTagMap is touched, so null input neither
        // triggers its static block nor does a lookup. num is assigned inside the condition so one
        // map lookup serves both the test and the return, and the unboxing below cannot see null.
        if (str == null || (num = LayoutTagMap.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num;
    }

    /**
     * Builds a new list holding eight new mapper instances on every call, one per module named in
     * the add calls. The capacity of 8 equals the number of entries added; listing another module
     * only makes the list grow past it.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.androidbase.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.commonui.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.commonutil.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.firebase.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.imageloading.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.network.DataBinderMapperImpl());
        arrayList.add(new com.sellerix.notification.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Gives null for every localId, including 0.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }
}
