/*
 * Data-binding mapper for a module whose layout-id tables are both empty, so its layout lookups
 * always yield null or 0. What it actually contributes is convertBrIdToString, which maps BR ids
 * back to names. It also provides collectDependencies, which lists two other mappers that the
 * binding framework consults as well.
 */
package com.hihonor.servicecardcenter.feature.express;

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
     * Empty, so get(i) returns 0 for any layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class InnerBrLookup {

        /**
         * Holds the same eleven id-to-name pairs as BR.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(11);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(7864320, "Bar");
            sKeys.put(7864321, "Click");
            sKeys.put(0, "_all");
            sKeys.put(7864322, "bindViewModel");
            sKeys.put(7864323, "itemModel");
            sKeys.put(7864324, "myPhoneViewModel");
            sKeys.put(7864325, "phoneInfo");
            sKeys.put(7864326, "quickBindViewModel");
            sKeys.put(7864327, "unbindViewModel");
            sKeys.put(7864328, "view");
            sKeys.put(7864329, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {

        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // With the lookup empty, get(i) is 0, so this returns null. The missing-tag exception
        // could only fire for a registered layout.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array also returns null before any view is inspected.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown name yields 0, and with the empty map every name is unknown.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // An id missing from the table yields null.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new com.hihonor.express.DataBinderMapperImpl());
        arrayList.add(new com.dorbebex.noticeview.DataBinderMapperImpl());
        return arrayList;
    }
}
