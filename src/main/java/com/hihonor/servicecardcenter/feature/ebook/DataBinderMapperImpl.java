/*
 * Maps this module's three data-binding layouts to their binding classes for the Android data
 * binding runtime. A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/..._0" string before the matching binding implementation is built. getLayoutId goes the
 * other way, from such a tag string back to the resource id, and convertBrIdToString names binding
 * variable ids. The static tables are filled once when the class loads and are only read by the
 * methods shown.
 */
package com.hihonor.servicecardcenter.feature.ebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.ebook.databinding.ActivityEbookMorePageBindingImpl;
import com.hihonor.servicecardcenter.feature.ebook.databinding.ActivityEbookShelfBindingImpl;
import com.hihonor.servicecardcenter.feature.ebook.databinding.FragmentEbookMorePageBindingImpl;
import com.hihonor.servicecenter.feature_ebook.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class DataBinderMapperImpl
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key,
     * so 0 means the resource id is not one of these layouts.
     */
    private static final int LAYOUT_ACTIVITYEBOOKMOREPAGE = 1;

    private static final int LAYOUT_ACTIVITYEBOOKSHELF = 2;

    private static final int LAYOUT_FRAGMENTEBOOKMOREPAGE = 3;

    /**
     * Keyed by layout resource id and valued by the internal numbers above, sized for the three
     * entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ebook_more_page, LAYOUT_ACTIVITYEBOOKMOREPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ebook_shelf, LAYOUT_ACTIVITYEBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ebook_more_page, LAYOUT_FRAGMENTEBOOKMOREPAGE);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int resId) {
        // An unknown resId yields 0 from the lookup, and the method then returns null instead of
        // throwing.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(resId);
        if (layoutId <= 0) {
            return null;
        }
        // The tag must be present and equal the layout's expected string, e.g.
        // "layout/activity_ebook_shelf_0" for activity_ebook_shelf; a missing tag raises
        // RuntimeException and a different tag raises IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Nested checks dispatch on layoutId: 1 builds ActivityEbookMorePageBindingImpl, 2 builds
        // ActivityEbookShelfBindingImpl and 3 builds FragmentEbookMorePageBindingImpl.
        if (layoutId != LAYOUT_ACTIVITYEBOOKMOREPAGE) {
            if (layoutId != LAYOUT_ACTIVITYEBOOKSHELF) {
                if (layoutId == LAYOUT_FRAGMENTEBOOKMOREPAGE) {
                    if (!"layout/fragment_ebook_more_page_0".equals(tag)) {
                        throw new IllegalArgumentException(
                                "The tag for fragment_ebook_more_page is invalid. Received: " + tag);
                    }
                    return new FragmentEbookMorePageBindingImpl(dataBindingComponent, view);
                }
            } else if (!"layout/activity_ebook_shelf_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_ebook_shelf is invalid. Received: " + tag);
            } else {
                return new ActivityEbookShelfBindingImpl(dataBindingComponent, view);
            }
        } else if (!"layout/activity_ebook_more_page_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_ebook_more_page is invalid. Received: " + tag);
        } else {
            return new ActivityEbookMorePageBindingImpl(dataBindingComponent, view);
        }
        // Reached only for a positive layoutId other than 1, 2 or 3, which the static block never
        // puts in the lookup table.
        return null;
    }

    /**
     * For a multi-root view array this returns null when the array is null or empty, the layout is
     * unknown, or the first view has a tag; only a known layout whose first view has no tag
     * reaches the exception.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int resId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(resId) <= 0
                || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns 0 for a null key or a tag absent from LayoutTagIds, otherwise the layout resource
     * id; e.g. "layout/fragment_ebook_more_page_0" gives R.layout.fragment_ebook_more_page.
     */
    @Override
    public final int getLayoutId(String key) {
        Integer tmpVal;
        if (key == null) {
            return 0;
        }
        tmpVal = LayoutTagIds.layoutTagToId.get(key);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Returns null for any id without an entry in BrIdNames.
        return BrIdNames.brIdToName.get(id);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // No other mappers are reported, so the list is always empty.
        return new ArrayList<>(0);
    }

    /**
     * Reverse of the tag check in getDataBinder; each tag string here must equal the one
     * getDataBinder compares for the same layout.
     */
    public static final class LayoutTagIds {
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<>(3);

        static {
            layoutTagToId.put("layout/activity_ebook_more_page_0", R.layout.activity_ebook_more_page);
            layoutTagToId.put("layout/activity_ebook_shelf_0", R.layout.activity_ebook_shelf);
            layoutTagToId.put("layout/fragment_ebook_more_page_0", R.layout.fragment_ebook_more_page);
        }
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brIdToName = new SparseArray<>(2);

        static {
            // Id 0 is named "_all"; the only other entry names the noticeViewState variable.
            brIdToName.put(0, "_all");
            brIdToName.put(7012352, "noticeViewState");
        }
    }
}
