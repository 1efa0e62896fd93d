/*
 * Resolves layouts of this feature to their generated data-binding classes for the androidx data
 * binding runtime. getDataBinder turns a layout resource id into an index through layoutIds. It
 * then checks that the root view's tag is the expected "layout/<name>_0" string and constructs the
 * matching binding. A layout missing from the table yields null, and a wrong tag throws.
 * getLayoutId goes the other way, from such a tag back to a layout id through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variable ids through BindingIdNames. All three tables are
 * static, filled in static initializers and read by the methods here.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKingkongListDetailBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMixListBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMixedModuleBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMoreListBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityRankAggregationBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.HeadviewCardBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemIntroductionContentBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKingkongListServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixFastAppListBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixHeaderPicBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixIntroductionBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixServiceCardListBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixedModuleBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkSingleListBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemSingleListIntroductionBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongClientshowItemBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongFloorEnterBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkFastappItemLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkItemFeaturedListingServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkItemRecommendHeaderPicContentBindingImpl;
import com.hihonor.servicecenter.feature_kingkong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables and all instances answer
 * alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the binding indices used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder reads 0 as "not owned by this mapper", so an entry stored as 0 could never
        // be reached. The capacity of 21 matches the entry count, so the array does not grow.
        layoutIds.put(R.layout.activity_kingkong_list_detail, 1);
        layoutIds.put(R.layout.activity_kk_mix_list, 2);
        layoutIds.put(R.layout.activity_kk_mixed_module, 3);
        layoutIds.put(R.layout.activity_kk_more_list, 4);
        layoutIds.put(R.layout.activity_kk_single_list, 5);
        layoutIds.put(R.layout.activity_rank_aggregation, 6);
        layoutIds.put(R.layout.headview_card, 7);
        layoutIds.put(R.layout.item_introduction_content, 8);
        layoutIds.put(R.layout.item_kingkong_list_service, 9);
        layoutIds.put(R.layout.item_kk_mix_fast_app_list, 10);
        layoutIds.put(R.layout.item_kk_mix_header_pic, 11);
        layoutIds.put(R.layout.item_kk_mix_introduction, 12);
        layoutIds.put(R.layout.item_kk_mix_service_card_list, 13);
        layoutIds.put(R.layout.item_kk_mixed_module, 14);
        layoutIds.put(R.layout.item_kk_single_list, 15);
        layoutIds.put(R.layout.item_single_list_introduction, 16);
        layoutIds.put(R.layout.kingkong_clientshow_item, 17);
        layoutIds.put(R.layout.kingkong_floor_enter, 18);
        layoutIds.put(R.layout.kk_fastapp_item_layout, 19);
        layoutIds.put(R.layout.kk_item_featured_listing_service, 20);
        // Adding a layout needs three matching edits: a new index here, a case for that index in
        // the switch of getDataBinder, and its tag string in InnerLayoutIdLookup.sKeys. Without
        // the case, the layout falls through to null.
        layoutIds.put(R.layout.kk_item_recommend_header_pic_content, 21);
    }

    /**
     * Returns a fresh empty list on each call, so this mapper declares no other mappers whose
     * layouts it would also cover.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    /**
     * Builds the binding for a layout inflated with a single root view; the tag check makes sure
     * the view actually came from the layout the caller names.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips every check and returns null without reading
        // the view, so layouts from elsewhere never hit the tag errors below.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is an error only for mapped layouts and surfaces as a plain
                // RuntimeException, unlike the IllegalArgumentException thrown for a tag that is
                // present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.headview_card maps to 7, so case 7 runs. Tag
            // "layout/headview_card_0" yields a HeadviewCardBindingImpl, while
            // "layout/item_kk_single_list_0" on that view throws an IllegalArgumentException
            // quoting the received tag.
            switch (id) {
                case 1: {
                    // The literal is on the left of equals, so a tag of another type, such as an
                    // Integer, simply fails the comparison and reaches the throw instead of
                    // causing a cast error.
                    if ("layout/activity_kingkong_list_detail_0".equals(tag)) {
                        return new ActivityKingkongListDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kingkong_list_detail is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_kk_mix_list_0".equals(tag)) {
                        return new ActivityKkMixListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kk_mix_list is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_kk_mixed_module_0".equals(tag)) {
                        return new ActivityKkMixedModuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kk_mixed_module is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_kk_more_list_0".equals(tag)) {
                        return new ActivityKkMoreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kk_more_list is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_kk_single_list_0".equals(tag)) {
                        return new ActivityKkSingleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kk_single_list is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_rank_aggregation_0".equals(tag)) {
                        return new ActivityRankAggregationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rank_aggregation is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/headview_card_0".equals(tag)) {
                        return new HeadviewCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for headview_card is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_introduction_content_0".equals(tag)) {
                        return new ItemIntroductionContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_introduction_content is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_kingkong_list_service_0".equals(tag)) {
                        return new ItemKingkongListServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kingkong_list_service is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_kk_mix_fast_app_list_0".equals(tag)) {
                        return new ItemKkMixFastAppListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kk_mix_fast_app_list is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_kk_mix_header_pic_0".equals(tag)) {
                        return new ItemKkMixHeaderPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kk_mix_header_pic is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_kk_mix_introduction_0".equals(tag)) {
                        return new ItemKkMixIntroductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kk_mix_introduction is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_kk_mix_service_card_list_0".equals(tag)) {
                        return new ItemKkMixServiceCardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kk_mix_service_card_list is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/item_kk_mixed_module_0".equals(tag)) {
                        return new ItemKkMixedModuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kk_mixed_module is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_kk_single_list_0".equals(tag)) {
                        return new ItemKkSingleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kk_single_list is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/item_single_list_introduction_0".equals(tag)) {
                        return new ItemSingleListIntroductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_list_introduction is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/kingkong_clientshow_item_0".equals(tag)) {
                        return new KingkongClientshowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kingkong_clientshow_item is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/kingkong_floor_enter_0".equals(tag)) {
                        return new KingkongFloorEnterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kingkong_floor_enter is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/kk_fastapp_item_layout_0".equals(tag)) {
                        return new KkFastappItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kk_fastapp_item_layout is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/kk_item_featured_listing_service_0".equals(tag)) {
                        return new KkItemFeaturedListingServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kk_item_featured_listing_service is invalid. Received: " + tag);
                }
                // Indices 1 through 21 each have exactly one case, matching the 21 entries put
                // into layoutIds.
                case 21: {
                    if ("layout/kk_item_recommend_header_pic_content_0".equals(tag)) {
                        return new KkItemRecommendHeaderPicContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kk_item_recommend_header_pic_content is invalid. Received: " + tag);
                }
                // Reached only if layoutIds gains an index with no case here; the method then
                // returns null, just as for an unmapped layout.
                default:
                    break;
            }
        }
        // Null tells the caller this mapper has no binding for the layout; since
        // collectDependencies is empty, no other mapper is tried from here.
        return null;
    }

    /**
     * Variant taking an array of root views. Only views[0] supplies the tag, and each path that
     * does not throw returns null, so none of the 21 layouts gets a binding built this way.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                // As in the single-view method, a mapped layout whose first view has no tag throws
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag to the layout it names; 0 stands for no match, as in
     * getDataBinder.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/kk_fastapp_item_layout_0" returns R.layout.kk_fastapp_item_layout,
        // while "layout/kk_card_item_layout_0", which has no key, returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so an unknown tag gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * As a nested class, its static block runs on first use of this class, which within this file
     * is the first getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself
     * loads.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * With initial capacity 21 and the default load factor of 0.75, HashMap sizes its table to
         * 32 with a resize threshold of 24, so the 21 keys fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            // Keys are the same tag strings getDataBinder compares against; changing one in only
            // one place makes getLayoutId and getDataBinder disagree about that layout.
            sKeys.put("layout/activity_kingkong_list_detail_0", R.layout.activity_kingkong_list_detail);
            sKeys.put("layout/activity_kk_mix_list_0", R.layout.activity_kk_mix_list);
            sKeys.put("layout/activity_kk_mixed_module_0", R.layout.activity_kk_mixed_module);
            sKeys.put("layout/activity_kk_more_list_0", R.layout.activity_kk_more_list);
            sKeys.put("layout/activity_kk_single_list_0", R.layout.activity_kk_single_list);
            sKeys.put("layout/activity_rank_aggregation_0", R.layout.activity_rank_aggregation);
            sKeys.put("layout/headview_card_0", R.layout.headview_card);
            sKeys.put("layout/item_introduction_content_0", R.layout.item_introduction_content);
            sKeys.put("layout/item_kingkong_list_service_0", R.layout.item_kingkong_list_service);
            sKeys.put("layout/item_kk_mix_fast_app_list_0", R.layout.item_kk_mix_fast_app_list);
            sKeys.put("layout/item_kk_mix_header_pic_0", R.layout.item_kk_mix_header_pic);
            sKeys.put("layout/item_kk_mix_introduction_0", R.layout.item_kk_mix_introduction);
            sKeys.put("layout/item_kk_mix_service_card_list_0", R.layout.item_kk_mix_service_card_list);
            sKeys.put("layout/item_kk_mixed_module_0", R.layout.item_kk_mixed_module);
            sKeys.put("layout/item_kk_single_list_0", R.layout.item_kk_single_list);
            sKeys.put("layout/item_single_list_introduction_0", R.layout.item_single_list_introduction);
            sKeys.put("layout/kingkong_clientshow_item_0", R.layout.kingkong_clientshow_item);
            sKeys.put("layout/kingkong_floor_enter_0", R.layout.kingkong_floor_enter);
            sKeys.put("layout/kk_fastapp_item_layout_0", R.layout.kk_fastapp_item_layout);
            sKeys.put("layout/kk_item_featured_listing_service_0", R.layout.kk_item_featured_listing_service);
            sKeys.put("layout/kk_item_recommend_header_pic_content_0", R.layout.kk_item_recommend_header_pic_content);
        }
    }

    /**
     * Turns a binding variable id back into its name; SparseArray.get returns null for an id not
     * listed, so 7208965 gives "service" and 5 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BindingIdNames.namesById.get(localId);
    }

    public static final class BindingIdNames {
        /**
         * Ten entries for a capacity of ten, so the array does not grow while it is filled.
         */
        public static final SparseArray<String> namesById = new SparseArray<String>(10);
        static {
            // Id 0 holds the "_all" entry, apart from the named variables that follow.
            namesById.put(0, "_all");
            // Variable ids run consecutively from 7208960 to 7208968, one per name, with the names
            // in alphabetical order.
            namesById.put(7208960, "categoryName");
            namesById.put(7208961, "clickListener");
            namesById.put(7208962, "introduction");
            namesById.put(7208963, "kingkongclientshow");
            namesById.put(7208964, "pageData");
            namesById.put(7208965, "service");
            namesById.put(7208966, "singleListViewModel");
            namesById.put(7208967, "text");
            namesById.put(7208968, "viewModel");
        }
    }
}
