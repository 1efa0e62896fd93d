/*
 * Maps layout and binding-resource ids for data binding, and adds the base adapters mapper as its
 * one dependency through collectDependencies. The two getDataBinder overloads require a view tag
 * when noTagIds holds a positive entry for the layout, and then return null. getLayoutId reads the
 * static table in LayoutIds, and convertBrIdToString reads the one in BrIds.
 */
package com.hihonor.servicecenter.image;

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
    public static final SparseIntArray noTagIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout missing from noTagIds skips
        // the tag check.
        final int localizedLayoutId = noTagIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = noTagIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // An unknown tag maps to 0 instead of unboxing null and throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id not in brNames, and "_all" for id 0.
        String tmpVal = BrIds.brNames.get(localId);
        return tmpVal;
    }
    
    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        
        static {
            brNames.put(0, "_all");
        }
    }
    
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
