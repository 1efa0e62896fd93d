/*
 * Supplies this module's data-binding lookups: no layouts are registered for binding and no
 * dependency mappers are returned, so binder requests end in null and layout lookups in 0, and
 * only ids 0, 1 and 2 have binding-variable names.
 */
package com.hihonor.servicecardcenter.feature.grs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Stays empty unless something fills it, and a missing id reads as 0, which the binder methods
     * treat as not handled.
     */
    public static final SparseIntArray layoutIndexMap = new SparseIntArray(0);

    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList(0);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent factory, View view, int layoutId) {
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent factory, View[] views, int layoutId) {
        // The checks run left to right, so a null or empty array ends the test before views[0] is
        // dereferenced.
        if (views != null && views.length != 0 && layoutIndexMap.get(
                layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag gets null from the map, which is reported as 0 instead of being
            // unboxed.
            Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal.intValue();
        }
    }

    public String convertBrIdToString(int localId) {
        return (String) BrIdMap.brIdNames.get(localId);
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }


    public static class BrIdMap {

        /**
         * Id 0 maps to _all, and 1 and 2 map to itemModel and viewModel; any other id returns
         * null.
         */
        public static final SparseArray<String> brIdNames = new SparseArray(3);
        static{
            brIdNames.put(0, "_all");
            brIdNames.put(1, "itemModel");
            brIdNames.put(2, "viewModel");
        }
    }
}
