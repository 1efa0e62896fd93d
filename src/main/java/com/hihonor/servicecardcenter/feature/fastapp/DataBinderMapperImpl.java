/*
 * Maps this module's layout resources to data-binding objects, and converts between layout tags,
 * layout ids and binding-variable names. A static block fills layoutIds, which turns each of 24
 * layout resource ids into a case index from 1 to 24. getDataBinder uses that index to choose a
 * case, then checks the root view's tag against the expected "layout/<name>_0" string before
 * building the matching binding class. The two nested lookup classes hold the reverse tables: tag
 * string to layout id, used by getLayoutId, and variable id to name, used by convertBrIdToString.
 * All tables are filled once during class initialization and only read afterwards.
 */
package com.hihonor.servicecardcenter.feature.fastapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastAppMoreListBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappEditBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappSearchBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityRecentMoreServicesBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.AllFastAppCategoryBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.DiyFastappItemBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FastAppEditItemBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FastAppItemBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastAppCategoryBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastCategoryServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastServiceShelfCategoriesBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastappRankListBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastappRankTabBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastserviceBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentIntroduceBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.IncludeNormalCategoryServiceInfoBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.IncludeNormalListingServiceInfoBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemBigPicServiceListingBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppCapsuleTitleSubCategoryBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppLoadMoreBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppSearchResultBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemMoreServiceListingBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemNormalCategoryServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.LayoutIntroduceViewBindingImpl;
import com.hihonor.servicecenter.feature_fastapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only the 24 layouts listed in layoutIds; for any other layout id the lookups return null
 * or 0, so that layout is left to other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case indices 1 to 24. SparseIntArray.get returns
     * 0 for a missing key, which is why callers treat a value of 0 or less as "not one of this
     * module's layouts". This initializer comes before the static block in the file, so the array
     * already exists when that block fills it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(24);

    /**
     * Kept in its own nested class, so the tag table is only built the first time getLayoutId
     * touches it, not when the outer class loads.
     */
    public static final class LayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder accepts, with the "_0" suffix; values
         * are the R.layout ids. It holds the same 24 layouts as layoutIds, so a tag resolved here
         * also has a case index there.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // An initial capacity of 24 rounds up to a table of 32 with a resize threshold of 24,
            // so all 24 entries fit without a rehash. The field is assigned before the puts, and
            // the puts below go through the field.
            HashMap<String, Integer> hashMap = new HashMap<>(24);
            tagToLayoutId = hashMap;
            // Each key must match the string tested in the matching getDataBinder case; if a tag
            // is changed in one place but not the other, getLayoutId returns an id whose views
            // then fail the tag check.
            hashMap.put("layout/activity_fast_app_more_list_0", Integer.valueOf(R.layout.activity_fast_app_more_list));
            tagToLayoutId.put("layout/activity_fastapp_edit_0", Integer.valueOf(R.layout.activity_fastapp_edit));
            tagToLayoutId.put("layout/activity_fastapp_search_0", Integer.valueOf(R.layout.activity_fastapp_search));
            tagToLayoutId.put("layout/activity_recent_more_services_0", Integer.valueOf(
                    R.layout.activity_recent_more_services));
            tagToLayoutId.put("layout/all_fast_app_category_0", Integer.valueOf(R.layout.all_fast_app_category));
            tagToLayoutId.put("layout/diy_fastapp_item_0", Integer.valueOf(R.layout.diy_fastapp_item));
            tagToLayoutId.put("layout/fast_app_edit_item_0", Integer.valueOf(R.layout.fast_app_edit_item));
            tagToLayoutId.put("layout/fast_app_item_0", Integer.valueOf(R.layout.fast_app_item));
            tagToLayoutId.put("layout/fragment_fast_app_category_0", Integer.valueOf(
                    R.layout.fragment_fast_app_category));
            tagToLayoutId.put("layout/fragment_fast_category_service_0", Integer.valueOf(
                    R.layout.fragment_fast_category_service));
            tagToLayoutId.put("layout/fragment_fast_service_shelf_categories_0", Integer.valueOf(
                    R.layout.fragment_fast_service_shelf_categories));
            tagToLayoutId.put("layout/fragment_fastapp_rank_list_0", Integer.valueOf(
                    R.layout.fragment_fastapp_rank_list));
            tagToLayoutId.put("layout/fragment_fastapp_rank_tab_0", Integer.valueOf(R.layout.fragment_fastapp_rank_tab));
            tagToLayoutId.put("layout/fragment_fastservice_0", Integer.valueOf(R.layout.fragment_fastservice));
            tagToLayoutId.put("layout/fragment_introduce_0", Integer.valueOf(R.layout.fragment_introduce));
            tagToLayoutId.put("layout/include_normal_category_service_info_0", Integer.valueOf(
                    R.layout.include_normal_category_service_info));
            tagToLayoutId.put("layout/include_normal_listing_service_info_0", Integer.valueOf(
                    R.layout.include_normal_listing_service_info));
            tagToLayoutId.put("layout/item_big_pic_service_listing_0", Integer.valueOf(
                    R.layout.item_big_pic_service_listing));
            tagToLayoutId.put("layout/item_fast_app_capsule_title_sub_category_0", Integer.valueOf(
                    R.layout.item_fast_app_capsule_title_sub_category));
            tagToLayoutId.put("layout/item_fast_app_load_more_0", Integer.valueOf(R.layout.item_fast_app_load_more));
            tagToLayoutId.put("layout/item_fast_app_search_result_0", Integer.valueOf(
                    R.layout.item_fast_app_search_result));
            tagToLayoutId.put("layout/item_more_service_listing_0", Integer.valueOf(R.layout.item_more_service_listing));
            tagToLayoutId.put("layout/item_normal_category_service_0", Integer.valueOf(
                    R.layout.item_normal_category_service));
            tagToLayoutId.put("layout/layout_introduce_view_0", Integer.valueOf(R.layout.layout_introduce_view));
        }
    }

    /**
     * Like LayoutIdLookup, this is built only when convertBrIdToString first uses it.
     */
    public static final class BrIdLookup {
        /**
         * Maps binding-variable ids to their names for convertBrIdToString. Ids that are not
         * listed here give null.
         */
        public static final SparseArray<String> idToName;

        static {
            // Sized for exactly the 12 entries put below: id 0 plus eleven named variables.
            SparseArray<String> sparseArray = new SparseArray<>(12);
            idToName = sparseArray;
            // Id 0 is paired with "_all", which sits apart from the block of consecutive ids that
            // follows.
            sparseArray.put(0, "_all");
            // The named ids run one after another from 8192000 to 8192010, in alphabetical order
            // of the names. A new variable has to keep this table and the ids used by the bindings
            // in step.
            idToName.put(8192000, "actionbar");
            idToName.put(8192001, "categoryName");
            idToName.put(8192002, "clickListener");
            idToName.put(8192003, "fastApp");
            idToName.put(8192004, "fastServiceViewModel");
            idToName.put(8192005, "isEmptyData");
            idToName.put(8192006, "noticeViewState");
            idToName.put(8192007, "service");
            idToName.put(8192008, "showContent");
            idToName.put(8192009, "sortBean");
            idToName.put(8192010, "viewModel");
        }
    }

    /**
     * Returns an empty list, so no further mappers are pulled in through this one.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    /**
     * Turns a layout id into a case index, checks the root view's tag, and builds the binding for
     * that layout. For example, a view inflated from R.layout.fast_app_item gives index 8, and a
     * tag of "layout/fast_app_item_0" produces a FastAppItemBindingImpl.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A layout that is not registered in layoutIds gives 0 here.
        int i2 = layoutIds.get(i);
        // Returning null rather than throwing lets the caller treat a layout from outside this
        // module as "not handled here".
        if (i2 <= 0) {
            return null;
        }
        // The tag is read before the switch because every case compares against it; a tagged root
        // view is a precondition for all 24 layouts.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case accepts only its own exact tag string. A view from a known layout that
            // carries any other tag is rejected, so one layout's binding is never attached to
            // another layout's view.
            switch (i2) {
                case 1:
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and leads to the exception below.
                    if ("layout/activity_fast_app_more_list_0".equals(tag)) {
                        return new ActivityFastAppMoreListBindingImpl(dataBindingComponent, view);
                    }
                    // The message names the layout the id pointed to and the tag actually found,
                    // so both sides of the mismatch can be seen. For example, a fast_app_item view
                    // tagged "layout/diy_fastapp_item_0" reaches case 8 and throws here in that
                    // case's form.
                    throw new IllegalArgumentException("The tag for activity_fast_app_more_list is invalid. "
                            + "Received: " + tag);
                case 2:
                    if ("layout/activity_fastapp_edit_0".equals(tag)) {
                        return new ActivityFastappEditBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fastapp_edit is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_fastapp_search_0".equals(tag)) {
                        return new ActivityFastappSearchBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fastapp_search is invalid. Received: "
                            + tag);
                case 4:
                    if ("layout/activity_recent_more_services_0".equals(tag)) {
                        return new ActivityRecentMoreServicesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recent_more_services is invalid. "
                            + "Received: " + tag);
                case 5:
                    if ("layout/all_fast_app_category_0".equals(tag)) {
                        return new AllFastAppCategoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for all_fast_app_category is invalid. Received: " + tag);
                case 6:
                    if ("layout/diy_fastapp_item_0".equals(tag)) {
                        return new DiyFastappItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for diy_fastapp_item is invalid. Received: " + tag);
                case 7:
                    if ("layout/fast_app_edit_item_0".equals(tag)) {
                        return new FastAppEditItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fast_app_edit_item is invalid. Received: " + tag);
                case 8:
                    if ("layout/fast_app_item_0".equals(tag)) {
                        return new FastAppItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fast_app_item is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_fast_app_category_0".equals(tag)) {
                        return new FragmentFastAppCategoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fast_app_category is invalid. Received: "
                            + tag);
                case 10:
                    if ("layout/fragment_fast_category_service_0".equals(tag)) {
                        return new FragmentFastCategoryServiceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fast_category_service is invalid. "
                            + "Received: " + tag);
                case 11:
                    if ("layout/fragment_fast_service_shelf_categories_0".equals(tag)) {
                        return new FragmentFastServiceShelfCategoriesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for fragment_fast_service_shelf_categories is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_fastapp_rank_list_0".equals(tag)) {
                        return new FragmentFastappRankListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fastapp_rank_list is invalid. Received: "
                            + tag);
                case 13:
                    if ("layout/fragment_fastapp_rank_tab_0".equals(tag)) {
                        return new FragmentFastappRankTabBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fastapp_rank_tab is invalid. Received: "
                            + tag);
                case 14:
                    if ("layout/fragment_fastservice_0".equals(tag)) {
                        return new FragmentFastserviceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fastservice is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_introduce_0".equals(tag)) {
                        return new FragmentIntroduceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
                case 16:
                    if ("layout/include_normal_category_service_info_0".equals(tag)) {
                        return new IncludeNormalCategoryServiceInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_normal_category_service_info is invalid. "
                            + "Received: " + tag);
                case 17:
                    if ("layout/include_normal_listing_service_info_0".equals(tag)) {
                        return new IncludeNormalListingServiceInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_normal_listing_service_info is invalid. "
                            + "Received: " + tag);
                case 18:
                    if ("layout/item_big_pic_service_listing_0".equals(tag)) {
                        return new ItemBigPicServiceListingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_big_pic_service_listing is invalid. Received: "
                            + tag);
                case 19:
                    if ("layout/item_fast_app_capsule_title_sub_category_0".equals(tag)) {
                        return new ItemFastAppCapsuleTitleSubCategoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_app_capsule_title_sub_category is "
                            + "invalid. Received: " + tag);
                case 20:
                    if ("layout/item_fast_app_load_more_0".equals(tag)) {
                        return new ItemFastAppLoadMoreBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_app_load_more is invalid. Received: "
                            + tag);
                case 21:
                    if ("layout/item_fast_app_search_result_0".equals(tag)) {
                        return new ItemFastAppSearchResultBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_app_search_result is invalid. Received: "
                            + tag);
                case 22:
                    if ("layout/item_more_service_listing_0".equals(tag)) {
                        return new ItemMoreServiceListingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_service_listing is invalid. Received: "
                            + tag);
                case 23:
                    if ("layout/item_normal_category_service_0".equals(tag)) {
                        return new ItemNormalCategoryServiceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_normal_category_service is invalid. Received: "
                            + tag);
                case 24:
                    if ("layout/layout_introduce_view_0".equals(tag)) {
                        return new LayoutIntroduceViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_introduce_view is invalid. Received: " + tag);
                // layoutIds only holds the values 1 to 24, and each has its own case above.
                default:
                    return null;
            }
        } else {
            // Reached only for a registered layout whose root view has no tag; an unknown layout
            // has already returned null before the tag is read.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Never builds a binding. It returns null when the array is null or empty, when the layout is
     * not registered, or when the first view has a tag. It throws only when the layout is
     * registered and the first view has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The checks short-circuit left to right, so viewArr[0] is read only after the null and
        // empty checks pass. Only the first view's tag is checked; the other views are never
        // looked at.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/fast_app_item_0" returns
     * R.layout.fast_app_item.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Both a null tag and an unknown tag give 0, the same "not handled here" value that
        // layoutIds.get uses. A tag without the exact "_0" suffix is unknown.
        if (str == null || (num = LayoutIdLookup.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        // The stored Integer is never null, because every value put into the map comes from
        // Integer.valueOf.
        return num.intValue();
    }

    static {
        // Index values must match the case labels in getDataBinder: each layout gets the number of
        // the case that checks its tag. Renumbering one side without the other would build the
        // wrong binding class or throw on a valid view.
        layoutIds.put(R.layout.activity_fast_app_more_list, 1);
        layoutIds.put(R.layout.activity_fastapp_edit, 2);
        layoutIds.put(R.layout.activity_fastapp_search, 3);
        layoutIds.put(R.layout.activity_recent_more_services, 4);
        layoutIds.put(R.layout.all_fast_app_category, 5);
        layoutIds.put(R.layout.diy_fastapp_item, 6);
        layoutIds.put(R.layout.fast_app_edit_item, 7);
        layoutIds.put(R.layout.fast_app_item, 8);
        layoutIds.put(R.layout.fragment_fast_app_category, 9);
        layoutIds.put(R.layout.fragment_fast_category_service, 10);
        layoutIds.put(R.layout.fragment_fast_service_shelf_categories, 11);
        layoutIds.put(R.layout.fragment_fastapp_rank_list, 12);
        layoutIds.put(R.layout.fragment_fastapp_rank_tab, 13);
        layoutIds.put(R.layout.fragment_fastservice, 14);
        layoutIds.put(R.layout.fragment_introduce, 15);
        layoutIds.put(R.layout.include_normal_category_service_info, 16);
        layoutIds.put(R.layout.include_normal_listing_service_info, 17);
        layoutIds.put(R.layout.item_big_pic_service_listing, 18);
        layoutIds.put(R.layout.item_fast_app_capsule_title_sub_category, 19);
        layoutIds.put(R.layout.item_fast_app_load_more, 20);
        layoutIds.put(R.layout.item_fast_app_search_result, 21);
        layoutIds.put(R.layout.item_more_service_listing, 22);
        layoutIds.put(R.layout.item_normal_category_service, 23);
        layoutIds.put(R.layout.layout_introduce_view, 24);
    }

    /**
     * Looks the id up in BrIdLookup and returns its name. SparseArray.get returns null for any id
     * not in the table.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return BrIdLookup.idToName.get(i);
    }
}
