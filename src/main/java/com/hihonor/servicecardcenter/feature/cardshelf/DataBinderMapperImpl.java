/*
 * Resolves card-shelf layouts to their binding classes. layoutIdMap turns a layout resource into a
 * local index from 1 to 3, and getDataBinder checks the root view's tag against the single
 * expected string before building the matching Impl. LayoutIdMap does the reverse lookup from tag
 * to layout resource, and BrIdNames turns a binding variable id into its name. No other mappers
 * are reported as dependencies.
 */
package com.hihonor.servicecardcenter.feature.cardshelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.cardshelf.databinding.ActivityCardListBindingImpl;
import com.hihonor.servicecardcenter.feature.cardshelf.databinding.ItemLoadMoreFooterBindingImpl;
import com.hihonor.servicecardcenter.feature.cardshelf.databinding.TitleItemLayoutBindingImpl;
import com.hihonor.servicecenter.feature_card_shelf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Unknown layouts read back as 0 from SparseIntArray, which every lookup treats as not
     * handled.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList(0);
    }

    static {
        // Indices 1 to 3 must match the branches in getDataBinder.
        layoutIdMap.put(R.layout.activity_card_list, 1);
        layoutIdMap.put(R.layout.item_load_more_footer, 2);
        layoutIdMap.put(R.layout.title_item_layout, 3);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Example: R.layout.title_item_layout gives 3, so a root tagged
        // "layout/title_item_layout_0" yields a TitleItemLayoutBindingImpl; any other layout gives
        // 0 and falls through to null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be checked, so this throws instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                if ("layout/activity_card_list_0".equals(tag)) {
                    return new ActivityCardListBindingImpl(bindingComponent, view);
                }
                // A tag that names another layout or variant is rejected, with the received tag in
                // the message.
                throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/item_load_more_footer_0".equals(tag)) {
                    return new ItemLoadMoreFooterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_load_more_footer is invalid. Received: " + tag);
            } else if (localizedLayoutId == 3) {
                if ("layout/title_item_layout_0".equals(tag)) {
                    return new TitleItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_item_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root form returns null for null or empty input, unknown layouts or a tagged
        // first view; only a known layout with an untagged first view throws.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // Null and unknown tags both map to 0.
        if (tag == null || (tmpVal = LayoutIdMap.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id missing from brIdNames.
        return BrIdNames.brIdNames.get(localId);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(3);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(7536640, "cardListViewModel");
            brIdNames.put(7536641, "rangeCategory");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);

        static {
            tagToLayoutId.put("layout/activity_card_list_0", Integer.valueOf(R.layout.activity_card_list));
            tagToLayoutId.put("layout/item_load_more_footer_0", Integer.valueOf(R.layout.item_load_more_footer));
            tagToLayoutId.put("layout/title_item_layout_0", Integer.valueOf(R.layout.title_item_layout));
        }
    }
}
