/*
 * Maps data-binding ids for a module that declares only the BR id 0, named "_all", and no layouts.
 * getDataBinder never builds a binding and returns null, or throws when a layout listed in
 * viewsRequiringTag arrives without a tag. getLayoutId returns 0 for every tag not in the empty
 * layout map, and no dependent mappers are reported.
 */
package com.hihonor.servicecardcenter.feature.monitorlink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewsRequiringTag = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // SparseArray.get returns null for an absent key, so 0 gives "_all" and any other id gives
        // null.
        return BrIdNames.names.get(i);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Throws only when the layout id has a positive entry in viewsRequiringTag and the view
        // has no tag; for example, an id missing from the table reads as 0, so null is returned.
        if (viewsRequiringTag.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and empty checks run before views[0] is indexed, and only the first view's tag
        // is checked.
        if (views == null || views.length == 0 || viewsRequiringTag.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag gives the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        tmpVal = LayoutIds.layoutIdMap.get(tag);
        // Guards the unboxing, since HashMap.get returns null for a missing key.
        return tmpVal != null ? tmpVal.intValue() : 0;
    }
}
