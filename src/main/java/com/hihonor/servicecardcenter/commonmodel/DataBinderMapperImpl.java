/*
 * Data binding mapper for a module with no bound layouts of its own. Both getDataBinder overloads
 * can only return null, getLayoutId resolves no tag, and the only BR id it can name is 0. Any real
 * binding work for the module's dependencies is reached through the mappers returned by
 * collectDependencies.
 */
package com.hihonor.servicecardcenter.commonmodel;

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

    /**
     * Created with capacity 0 and never filled, so get(layoutId) returns the default 0 for every
     * id and the tag checks below never run.
     */
    public static final SparseIntArray sEmptyBr = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        if ((sEmptyBr.get(layoutId) > 0)) {

            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        // Nothing is ever assigned here, so this overload returns null for every layout id.
        ViewDataBinding dataBinding = null;

        return dataBinding;
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

        if (views == null || views.length == 0) {
            return null;
        }

        // With the empty map this branch is taken for every non-empty view array, so the tag check
        // after it is never reached.
        if (sEmptyBr.get(layoutId) <= 0) {
            return null;
        }

        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        ViewDataBinding dataBinding = null;
        return dataBinding;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The 6 is only an initial capacity; the list ends up holding two mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.hihonor.hosmananger.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The lookup table is empty, so every non-null tag also ends here with 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is registered; SparseArray.get gives null for any other id.
        String localVal = InnerBrLookup.sKeys.get(localId);
        return localVal;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    }
}
