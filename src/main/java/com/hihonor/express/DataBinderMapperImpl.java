/*
 * Maps Android layout resources to data binding classes. A view's layout id is first looked up in
 * layoutResIndex to get a small case number, and the view's tag is then checked against that
 * layout's expected tag string before the binding is built. LayoutIdMap runs the other way, from
 * tag string to layout id. BrIdNameTable turns binding variable ids into names.
 * collectDependencies names two further mappers, so the data binding runtime can also search those
 * for layouts not listed here.
 */
package com.hihonor.express;
import com.hihonor.servicecenter.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.databinding.ActivityBindPhoneBindingImpl;
import com.hihonor.express.databinding.ActivityCaptureBindingImpl;
import com.hihonor.express.databinding.ActivityFExpressDetailBindingImpl;
import com.hihonor.express.databinding.ActivityFExpressListBindingImpl;
import com.hihonor.express.databinding.ActivityFExpressSearchBindingImpl;
import com.hihonor.express.databinding.ActivityFExpressSendBindingImpl;
import com.hihonor.express.databinding.ActivityMyPhoneBindingImpl;
import com.hihonor.express.databinding.ActivityQuickBindPhoneBindingImpl;
import com.hihonor.express.databinding.ActivityUnbindPhoneBindingImpl;
import com.hihonor.express.databinding.AllExpressSearchViewAccessoryBindingImpl;
import com.hihonor.express.databinding.ExpressSourceDialogBindingImpl;
import com.hihonor.express.databinding.FragmentCaptureBindingImpl;
import com.hihonor.express.databinding.ItemFExpressBannerBindingImpl;
import com.hihonor.express.databinding.ItemFExpressDetailBindingImpl;
import com.hihonor.express.databinding.ItemFExpressEndBindingImpl;
import com.hihonor.express.databinding.ItemFExpressHeadBindingImpl;
import com.hihonor.express.databinding.ItemFExpressListBindingImpl;
import com.hihonor.express.databinding.ItemFExpressSearchBindingImpl;
import com.hihonor.express.databinding.ItemFExpressSendBindingImpl;
import com.hihonor.express.databinding.ItemFExpressSourceBindingImpl;
import com.hihonor.express.databinding.ItemFExpressSourceDialogBindingImpl;
import com.hihonor.express.databinding.ItemFExpressSourcePagemorestrBindingImpl;
import com.hihonor.express.databinding.ListMyPhoneItemBindingImpl;
import com.hihonor.express.databinding.ViewCustomExpressActionBarBindingImpl;
import com.hihonor.express.databinding.ViewFExpressSearchBindingImpl;
import com.hihonor.express.databinding.ViewScanBarBindingImpl;
import com.hihonor.express.databinding.ViewScanLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is final and every table is static, so this mapper holds no per-instance state. All
 * instances answer the same way once class initialisation has filled layoutResIndex.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds 27 layouts. Each case number from 1 to 27 must match a case label in getDataBinder, so
     * adding a layout means adding an entry here, a case there and a tag in LayoutIdMap.
     */
    public static final SparseIntArray layoutResIndex = new SparseIntArray(27);

    static {
        // Numbering starts at 1 on purpose: SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats any value of 0 or less as a layout this mapper does not handle.
        layoutResIndex.put(R.layout.activity_bind_phone, 1);
        layoutResIndex.put(R.layout.activity_capture, 2);
        layoutResIndex.put(R.layout.activity_f_express_detail, 3);
        layoutResIndex.put(R.layout.activity_f_express_list, 4);
        layoutResIndex.put(R.layout.activity_f_express_search, 5);
        layoutResIndex.put(R.layout.activity_f_express_send, 6);
        layoutResIndex.put(R.layout.activity_my_phone, 7);
        layoutResIndex.put(R.layout.activity_quick_bind_phone, 8);
        layoutResIndex.put(R.layout.activity_unbind_phone, 9);
        layoutResIndex.put(R.layout.all_express_search_view_accessory, 10);
        layoutResIndex.put(R.layout.express_source_dialog, 11);
        layoutResIndex.put(R.layout.fragment_capture, 12);
        layoutResIndex.put(R.layout.item_f_express_banner, 13);
        layoutResIndex.put(R.layout.item_f_express_detail, 14);
        layoutResIndex.put(R.layout.item_f_express_end, 15);
        layoutResIndex.put(R.layout.item_f_express_head, 16);
        layoutResIndex.put(R.layout.item_f_express_list, 17);
        layoutResIndex.put(R.layout.item_f_express_search, 18);
        layoutResIndex.put(R.layout.item_f_express_send, 19);
        layoutResIndex.put(R.layout.item_f_express_source, 20);
        layoutResIndex.put(R.layout.item_f_express_source_dialog, 21);
        layoutResIndex.put(R.layout.item_f_express_source_pagemorestr, 22);
        layoutResIndex.put(R.layout.list_my_phone_item, 23);
        layoutResIndex.put(R.layout.view_custom_express_action_bar, 24);
        layoutResIndex.put(R.layout.view_f_express_search, 25);
        layoutResIndex.put(R.layout.view_scan_bar, 26);
        layoutResIndex.put(R.layout.view_scan_layout, 27);
    }

    /**
     * Returns a new list on each call, holding the library's base adapter mapper and a mapper from
     * another package. Layouts and ids unknown here can then be resolved by those mappers, not by
     * this class.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorbebex.noticeview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. It returns null when layoutId is not in
     * layoutResIndex, which leaves the layout to another mapper. It throws when the layout is
     * known but the view's tag is missing or wrong.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_capture gives 2, which selects the
        // ActivityCaptureBindingImpl case. An unlisted id gives 0.
        int localizedLayoutId = layoutResIndex.get(layoutId);
        // Skipping the tag check for unknown layouts lets a view that belongs to another mapper
        // reach the null return without throwing.
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns, and it is compared as a whole
            // string against the one expected name for that layout.
            final Object tag = view.getTag();
            // A missing tag stops the call with a RuntimeException rather than a null return, so a
            // known layout that was inflated without its tag is reported instead of passed on.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: if the tag equals the expected string, a new binding
            // is built from component and view, and otherwise an IllegalArgumentException is
            // thrown. No case falls through to the next.
            switch (localizedLayoutId) {
                case  1: {
                    // The literal comes first in the equals call, so a tag that is not a String
                    // simply fails the match and leads to the exception below.
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new ActivityBindPhoneBindingImpl(component, view);
                    }
                    // For example, a view tagged "layout/activity_bind_phone_0" but passed with
                    // the id of activity_capture reaches case 2, fails its match and throws with
                    // the received tag in the message.
                    throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_capture_0".equals(tag)) {
                        return new ActivityCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_f_express_detail_0".equals(tag)) {
                        return new ActivityFExpressDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_f_express_detail is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_f_express_list_0".equals(tag)) {
                        return new ActivityFExpressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_f_express_list is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_f_express_search_0".equals(tag)) {
                        return new ActivityFExpressSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_f_express_search is invalid. Received: " + tag);
                }
                case  6: {
                    // The tag literals here must stay equal to the keys in LayoutIdMap, or
                    // getLayoutId and getDataBinder would disagree about the same view.
                    if ("layout/activity_f_express_send_0".equals(tag)) {
                        return new ActivityFExpressSendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_f_express_send is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_my_phone_0".equals(tag)) {
                        return new ActivityMyPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_phone is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_quick_bind_phone_0".equals(tag)) {
                        return new ActivityQuickBindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quick_bind_phone is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_unbind_phone_0".equals(tag)) {
                        return new ActivityUnbindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unbind_phone is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/all_express_search_view_accessory_0".equals(tag)) {
                        return new AllExpressSearchViewAccessoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for all_express_search_view_accessory is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/express_source_dialog_0".equals(tag)) {
                        return new ExpressSourceDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for express_source_dialog is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_capture_0".equals(tag)) {
                        // The same layout name appears three times, in the tag literal, the
                        // binding class and the error message, so a rename has to change all
                        // three.
                        return new FragmentCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/item_f_express_banner_0".equals(tag)) {
                        return new ItemFExpressBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_banner is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/item_f_express_detail_0".equals(tag)) {
                        return new ItemFExpressDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_detail is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/item_f_express_end_0".equals(tag)) {
                        return new ItemFExpressEndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_end is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/item_f_express_head_0".equals(tag)) {
                        return new ItemFExpressHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_head is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_f_express_list_0".equals(tag)) {
                        return new ItemFExpressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_list is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/item_f_express_search_0".equals(tag)) {
                        return new ItemFExpressSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_search is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/item_f_express_send_0".equals(tag)) {
                        return new ItemFExpressSendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_send is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_f_express_source_0".equals(tag)) {
                        return new ItemFExpressSourceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_source is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/item_f_express_source_dialog_0".equals(tag)) {
                        return new ItemFExpressSourceDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_source_dialog is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_f_express_source_pagemorestr_0".equals(tag)) {
                        return new ItemFExpressSourcePagemorestrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_f_express_source_pagemorestr is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/list_my_phone_item_0".equals(tag)) {
                        // This layout and the ones after it follow the same tag check as the
                        // activity layouts above.
                        return new ListMyPhoneItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_my_phone_item is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/view_custom_express_action_bar_0".equals(tag)) {
                        return new ViewCustomExpressActionBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_custom_express_action_bar is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/view_f_express_search_0".equals(tag)) {
                        return new ViewFExpressSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_f_express_search is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/view_scan_bar_0".equals(tag)) {
                        return new ViewScanBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_scan_bar is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/view_scan_layout_0".equals(tag)) {
                        // Case 27 is the highest number placed in layoutResIndex. A value past it
                        // would match no case and fall through to the null return.
                        return new ViewScanLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_scan_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is unknown, because every numbered case either returns or
        // throws.
        return null;
    }

    /**
     * Handles a layout whose root is several views. It checks only views[0] for a tag, and returns
     * null in every case that does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null at once, before views[0] is read, so that index is
        // never out of range here.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same index as the single-view form, so the tag check applies only to layouts
        // this mapper owns.
        int localizedLayoutId = layoutResIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even when a known layout's first view carries a tag, no binding is built here, so
        // callers get null for each multi-root request.
        return null;
    }

    /**
     * Turns a tag string into its layout resource id using LayoutIdMap. It returns 0 when there is
     * no match.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The map holds Integer objects, so a missing key gives null, which is turned into 0 below
        // instead of failing on unboxing.
        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id. It returns null for ids not in BrIdNameTable,
     * because SparseArray.get returns null for a missing key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = BrIdNameTable.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Kept in a nested class, so this table is filled only when the class is first used, such as
     * by the first getLayoutId call with a non-null tag.
     */
    public static final class LayoutIdMap {

        /**
         * Keys are the same 27 tag strings that getDataBinder checks. Values are the layout ids
         * that also serve as keys in layoutResIndex, so a tag found here gives an id that
         * getDataBinder recognises.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(27);

        static {
            // For example, "layout/activity_bind_phone_0" maps to R.layout.activity_bind_phone,
            // which layoutResIndex turns into case 1.
            layoutNameToId.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
            layoutNameToId.put("layout/activity_capture_0", R.layout.activity_capture);
            layoutNameToId.put("layout/activity_f_express_detail_0", R.layout.activity_f_express_detail);
            layoutNameToId.put("layout/activity_f_express_list_0", R.layout.activity_f_express_list);
            layoutNameToId.put("layout/activity_f_express_search_0", R.layout.activity_f_express_search);
            layoutNameToId.put("layout/activity_f_express_send_0", R.layout.activity_f_express_send);
            layoutNameToId.put("layout/activity_my_phone_0", R.layout.activity_my_phone);
            layoutNameToId.put("layout/activity_quick_bind_phone_0", R.layout.activity_quick_bind_phone);
            layoutNameToId.put("layout/activity_unbind_phone_0", R.layout.activity_unbind_phone);
            layoutNameToId.put("layout/all_express_search_view_accessory_0", R.layout.all_express_search_view_accessory);
            layoutNameToId.put("layout/express_source_dialog_0", R.layout.express_source_dialog);
            layoutNameToId.put("layout/fragment_capture_0", R.layout.fragment_capture);
            layoutNameToId.put("layout/item_f_express_banner_0", R.layout.item_f_express_banner);
            layoutNameToId.put("layout/item_f_express_detail_0", R.layout.item_f_express_detail);
            layoutNameToId.put("layout/item_f_express_end_0", R.layout.item_f_express_end);
            layoutNameToId.put("layout/item_f_express_head_0", R.layout.item_f_express_head);
            layoutNameToId.put("layout/item_f_express_list_0", R.layout.item_f_express_list);
            layoutNameToId.put("layout/item_f_express_search_0", R.layout.item_f_express_search);
            layoutNameToId.put("layout/item_f_express_send_0", R.layout.item_f_express_send);
            layoutNameToId.put("layout/item_f_express_source_0", R.layout.item_f_express_source);
            layoutNameToId.put("layout/item_f_express_source_dialog_0", R.layout.item_f_express_source_dialog);
            layoutNameToId.put("layout/item_f_express_source_pagemorestr_0", R.layout.item_f_express_source_pagemorestr);
            layoutNameToId.put("layout/list_my_phone_item_0", R.layout.list_my_phone_item);
            layoutNameToId.put("layout/view_custom_express_action_bar_0", R.layout.view_custom_express_action_bar);
            layoutNameToId.put("layout/view_f_express_search_0", R.layout.view_f_express_search);
            layoutNameToId.put("layout/view_scan_bar_0", R.layout.view_scan_bar);
            layoutNameToId.put("layout/view_scan_layout_0", R.layout.view_scan_layout);
        }
    }

    /**
     * A nested class holding only the id-to-name table read by convertBrIdToString. It is filled
     * when first used.
     */
    public static final class BrIdNameTable {

        /**
         * Holds 11 entries, using ids 0 to 10 with no gaps, so the capacity of 11 fits exactly.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(11);

        static {
            // The entries are not put in numeric order, which does not matter because SparseArray
            // keeps its keys sorted no matter the insertion order.
            brIdToName.put(1, "Bar");
            brIdToName.put(2, "Click");
            // Id 0 is named "_all", apart from the variable names given to ids 1 to 10.
            brIdToName.put(0, "_all");
            brIdToName.put(3, "bindViewModel");
            brIdToName.put(4, "itemModel");
            brIdToName.put(5, "myPhoneViewModel");
            brIdToName.put(6, "phoneInfo");
            brIdToName.put(7, "quickBindViewModel");
            brIdToName.put(8, "unbindViewModel");
            brIdToName.put(9, "view");
            // The last and highest id. A new variable would take id 11 and needs a larger capacity
            // above to avoid a resize.
            brIdToName.put(10, "viewModel");
        }
    }
}
