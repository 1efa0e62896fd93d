/*
 * Maps Android data-binding layout resource ids and root-view tags to the binding class for each
 * of sixteen recommend-card layouts, and names the library mapper to consult for everything else.
 * A lookup goes from layout id to a small local id in layoutIds, then to a switch case that checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * *BindingImpl over that view. LayoutTagMap runs the other way, from tag string back to layout id,
 * and BrIdNames turns binding-variable ids into names. The tables and the switch share one set of
 * layouts, so adding, renaming or removing a layout means editing all of them together.
 */
package com.hihonor.servicecore.recommendcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeFourBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeOneBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeThreeBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeTwoBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardIconBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1MagicOsBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1NewBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV2BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV4BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV5BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV6BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV7BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV8BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV9BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ViewRCardRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Holds no instance state; every method reads only the static tables below or creates new objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued by local ids 1 to 16 that serve as switch cases in
     * getDataBinder; 0 is left unused because SparseIntArray.get returns 0 for a missing key,
     * which is how layouts from elsewhere are recognised.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Local ids follow the alphabetical order of the layout names; a number only has to match
        // its case in getDataBinder, not any resource value.
        layoutIds.put(R.layout.item_r_card_empty_type_four, 1);
        layoutIds.put(R.layout.item_r_card_empty_type_one, 2);
        layoutIds.put(R.layout.item_r_card_empty_type_three, 3);
        layoutIds.put(R.layout.item_r_card_empty_type_two, 4);
        layoutIds.put(R.layout.item_r_card_icon, 5);
        layoutIds.put(R.layout.item_r_card_widget_v1, 6);
        layoutIds.put(R.layout.item_r_card_widget_v1_magic_os, 7);
        layoutIds.put(R.layout.item_r_card_widget_v1_new, 8);
        layoutIds.put(R.layout.item_r_card_widget_v2, 9);
        layoutIds.put(R.layout.item_r_card_widget_v4, 10);
        layoutIds.put(R.layout.item_r_card_widget_v5, 11);
        layoutIds.put(R.layout.item_r_card_widget_v6, 12);
        layoutIds.put(R.layout.item_r_card_widget_v7, 13);
        layoutIds.put(R.layout.item_r_card_widget_v8, 14);
        layoutIds.put(R.layout.item_r_card_widget_v9, 15);
        layoutIds.put(R.layout.view_r_card_recycler, 16);
    }

    /**
     * Returns null for layouts not listed in layoutIds, a new binding for a listed layout whose
     * root tag matches, and throws for a listed layout whose root tag is missing or wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module yields 0 here, so the method returns null without
        // reading the view's tag at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is the only check that the view really came from the expected layout; an
            // untagged view is rejected instead of being bound.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string: for example item_r_card_icon gives local
            // id 5, which accepts only "layout/item_r_card_icon_0" and builds
            // ItemRCardIconBindingImpl, while any other non-null tag throws
            // IllegalArgumentException naming the layout and the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/item_r_card_empty_type_four_0".equals(tag)) {
                        return new ItemRCardEmptyTypeFourBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_empty_type_four is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/item_r_card_empty_type_one_0".equals(tag)) {
                        return new ItemRCardEmptyTypeOneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_empty_type_one is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/item_r_card_empty_type_three_0".equals(tag)) {
                        return new ItemRCardEmptyTypeThreeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_empty_type_three is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/item_r_card_empty_type_two_0".equals(tag)) {
                        return new ItemRCardEmptyTypeTwoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_empty_type_two is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/item_r_card_icon_0".equals(tag)) {
                        return new ItemRCardIconBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_icon is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/item_r_card_widget_v1_0".equals(tag)) {
                        return new ItemRCardWidgetV1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v1 is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/item_r_card_widget_v1_magic_os_0".equals(tag)) {
                        return new ItemRCardWidgetV1MagicOsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v1_magic_os is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/item_r_card_widget_v1_new_0".equals(tag)) {
                        return new ItemRCardWidgetV1NewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v1_new is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/item_r_card_widget_v2_0".equals(tag)) {
                        return new ItemRCardWidgetV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v2 is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/item_r_card_widget_v4_0".equals(tag)) {
                        return new ItemRCardWidgetV4BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v4 is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/item_r_card_widget_v5_0".equals(tag)) {
                        return new ItemRCardWidgetV5BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v5 is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/item_r_card_widget_v6_0".equals(tag)) {
                        return new ItemRCardWidgetV6BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v6 is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/item_r_card_widget_v7_0".equals(tag)) {
                        return new ItemRCardWidgetV7BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v7 is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_r_card_widget_v8_0".equals(tag)) {
                        return new ItemRCardWidgetV8BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v8 is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/item_r_card_widget_v9_0".equals(tag)) {
                        return new ItemRCardWidgetV9BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_r_card_widget_v9 is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/view_r_card_recycler_0".equals(tag)) {
                        return new ViewRCardRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_r_card_recycler is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts absent from layoutIds, and also for a local id that has no case in
        // the switch, which would quietly give null after the tag check.
        return null;
    }

    /**
     * Overload for a binding spread over several root views; no layout here is handled that way,
     * so after its checks it returns null for every input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return before the lookup, so views[0] below is never read out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a listed layout with an untagged first view
            // still throws RuntimeException even though no binding would be built.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: "layout/item_r_card_icon_0" gives
     * R.layout.item_r_card_icon, while a null or unknown tag gives 0 to signal no match.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id outside 0 to 2, and that null is returned
        // unchanged.
        String tmpVal = BrIdNames.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A one-element list holding the base-adapters mapper, so layouts and variable ids not
        // known here can be resolved there.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-variable ids 0, 1 and 2 with their names, read only by convertBrIdToString.
     */
    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(3);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "itemModel");
            brIdNames.put(2, "viewModel");
        }
    }


    /**
     * Tag-to-layout table read by getLayoutId; each key is the same literal compared in the
     * matching getDataBinder case, so both strings must change together.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(16);

        static {
            layoutIdsByTag.put("layout/item_r_card_empty_type_four_0", R.layout.item_r_card_empty_type_four);
            layoutIdsByTag.put("layout/item_r_card_empty_type_one_0", R.layout.item_r_card_empty_type_one);
            layoutIdsByTag.put("layout/item_r_card_empty_type_three_0", R.layout.item_r_card_empty_type_three);
            layoutIdsByTag.put("layout/item_r_card_empty_type_two_0", R.layout.item_r_card_empty_type_two);
            layoutIdsByTag.put("layout/item_r_card_icon_0", R.layout.item_r_card_icon);
            layoutIdsByTag.put("layout/item_r_card_widget_v1_0", R.layout.item_r_card_widget_v1);
            layoutIdsByTag.put("layout/item_r_card_widget_v1_magic_os_0", R.layout.item_r_card_widget_v1_magic_os);
            layoutIdsByTag.put("layout/item_r_card_widget_v1_new_0", R.layout.item_r_card_widget_v1_new);
            layoutIdsByTag.put("layout/item_r_card_widget_v2_0", R.layout.item_r_card_widget_v2);
            layoutIdsByTag.put("layout/item_r_card_widget_v4_0", R.layout.item_r_card_widget_v4);
            layoutIdsByTag.put("layout/item_r_card_widget_v5_0", R.layout.item_r_card_widget_v5);
            layoutIdsByTag.put("layout/item_r_card_widget_v6_0", R.layout.item_r_card_widget_v6);
            layoutIdsByTag.put("layout/item_r_card_widget_v7_0", R.layout.item_r_card_widget_v7);
            layoutIdsByTag.put("layout/item_r_card_widget_v8_0", R.layout.item_r_card_widget_v8);
            layoutIdsByTag.put("layout/item_r_card_widget_v9_0", R.layout.item_r_card_widget_v9);
            layoutIdsByTag.put("layout/view_r_card_recycler_0", R.layout.view_r_card_recycler);
        }
    }
}
