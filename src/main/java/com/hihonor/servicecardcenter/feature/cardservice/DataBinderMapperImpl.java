/*
 * Resolves this module's layout resource ids to binding classes for the data-binding runtime.
 * getDataBinder turns a layout id into a local index from 1 to 9 through layoutIndexes, checks the
 * root view's tag against the one string expected for that layout, and constructs the matching
 * BindingImpl. getLayoutId does the reverse, turning a tag into a layout id through
 * LayoutTagLookup, and convertBrIdToString names variable ids through BrIdLookup.
 * collectDependencies returns an empty list, so no further mappers are reached through this one.
 */
package com.hihonor.servicecardcenter.feature.cardservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.cardservice.databinding.ActivityRankingListBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.FragmentCardChoiceBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.FragmentCardServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.FragmentRankServiceListBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.FragmentRankTabBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ItemCardserviceRankAggregationTabCapsuleBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ItemRankOperationServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ItemRankServiceBindingImpl;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.LayoutEmptyfloorBindingImpl;
import com.hihonor.servicecenter.feature_card_service.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key; each value here
     * is a case label in getDataBinder.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(9);

    static {
        layoutIndexes.put(R.layout.activity_ranking_list, 1);
        layoutIndexes.put(R.layout.fragment_card_choice, 2);
        layoutIndexes.put(R.layout.fragment_card_service, 3);
        layoutIndexes.put(R.layout.fragment_rank_service_list, 4);
        layoutIndexes.put(R.layout.fragment_rank_tab, 5);
        layoutIndexes.put(R.layout.item_cardservice_rank_aggregation_tab_capsule, 6);
        layoutIndexes.put(R.layout.item_rank_operation_service, 7);
        layoutIndexes.put(R.layout.item_rank_service, 8);
        layoutIndexes.put(R.layout.layout_emptyfloor, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a new empty list on each call.
        int i = 0;
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(i);
        return result;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // SparseArray.get returns null for an id missing from brNames.
        return BrIdLookup.brNames.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in layoutIndexes yields 0, skips the block and ends in a null return.
        int localizedLayoutId = layoutIndexes.get(layoutId);

        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose view carries no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag; for example, index 3 needs
            // "layout/fragment_card_service_0", and any other tag, even another layout's, throws
            // IllegalArgumentException naming fragment_card_service.
            switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_ranking_list_0".equals(tag)) {
                    return new ActivityRankingListBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_card_choice_0".equals(tag)) {
                    return new FragmentCardChoiceBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_choice is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_card_service_0".equals(tag)) {
                    return new FragmentCardServiceBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_service is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_rank_service_list_0".equals(tag)) {
                    return new FragmentRankServiceListBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_rank_service_list is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_rank_tab_0".equals(tag)) {
                    return new FragmentRankTabBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_rank_tab is invalid. Received: " + tag);
            case 6:
                if ("layout/item_cardservice_rank_aggregation_tab_capsule_0".equals(tag)) {
                    return new ItemCardserviceRankAggregationTabCapsuleBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for item_cardservice_rank_aggregation_tab_capsule is invalid. Received: " + tag);
            case 7:
                if ("layout/item_rank_operation_service_0".equals(tag)) {
                    return new ItemRankOperationServiceBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for item_rank_operation_service is invalid. Received: " + tag);
            case 8:
                if ("layout/item_rank_service_0".equals(tag)) {
                    return new ItemRankServiceBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for item_rank_service is invalid. Received: " + tag);
            case 9:
                if ("layout/layout_emptyfloor_0".equals(tag)) {
                    return new LayoutEmptyfloorBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for layout_emptyfloor is invalid. Received: " + tag);
            // Reached only by an index in layoutIndexes that has no case here, and it falls
            // through to the null return.
            default:
                break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout and a non-empty array, only views[0] is checked and a missing tag
        // throws; every other path returns null.
        if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag or a tag absent from layoutIdsByTag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    public static final class BrIdLookup {
        /**
         * Keys are variable ids and values their names; 0 maps to "_all".
         */
        public static final SparseArray<String> brNames;

        static {
            // Capacity 5 matches the five entries below.
            brNames = new SparseArray<>(5);
            brNames.put(0, "_all");
            brNames.put(8257536, "cardServiceViewModel");
            brNames.put(8257537, "rankBean");
            brNames.put(8257538, "resource");
            brNames.put(8257539, "service");
        }
    }

    public static final class LayoutTagLookup {
        /**
         * The tag strings here repeat those tested in getDataBinder, so renaming a tag means
         * changing both places.
         */
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<String, Integer>(9);
            layoutIdsByTag.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
            layoutIdsByTag.put("layout/fragment_card_choice_0", R.layout.fragment_card_choice);
            layoutIdsByTag.put("layout/fragment_card_service_0", R.layout.fragment_card_service);
            layoutIdsByTag.put("layout/fragment_rank_service_list_0", R.layout.fragment_rank_service_list);
            layoutIdsByTag.put("layout/fragment_rank_tab_0", R.layout.fragment_rank_tab);
            layoutIdsByTag.put("layout/item_cardservice_rank_aggregation_tab_capsule_0", R.layout.item_cardservice_rank_aggregation_tab_capsule);
            layoutIdsByTag.put("layout/item_rank_operation_service_0", R.layout.item_rank_operation_service);
            layoutIdsByTag.put("layout/item_rank_service_0", R.layout.item_rank_service);
            layoutIdsByTag.put("layout/layout_emptyfloor_0", R.layout.layout_emptyfloor);
        }
    }
}
