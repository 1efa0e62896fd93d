/*
 * Resolves data-binding requests for a module that registers no bound layouts of its own: the
 * layout tables start empty, so lookups fall through to 0 or null, while the framework is pointed
 * at the base-adapters mapper as a dependency.
 */
package com.hihonor.servicecardcenter.contract;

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
     * Maps a layout id to a local index; it is empty here, so get returns the SparseIntArray
     * default 0 for any id.
     */
    public static final SparseIntArray layoutIndexMap = new SparseIntArray(0);

    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent factory, View view, int layoutId) {
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        // The tag check runs only for an id with a positive index, and whether or not it throws,
        // no binding is built here.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent factory, View[] views, int layoutId) {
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
            // A tag absent from layoutIds yields 0, the same value a null tag gets.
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

        public static final SparseArray<String> brIdNames = new SparseArray(1);
        static{
            brIdNames.put(0, "_all");
        }
    }
}
