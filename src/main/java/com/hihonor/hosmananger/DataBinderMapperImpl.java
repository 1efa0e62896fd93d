/*
 * Serves as the data binding mapper for a module that declares no binding layouts or binding
 * variables, so every lookup returns null, 0 or only the generic "_all" name. Its one real
 * contribution is collectDependencies, which chains in the base adapters mapper so the framework
 * searches that mapper too.
 */
package com.hihonor.hosmananger;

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
     * Holds no entries, so get returns SparseIntArray's default of 0 for any layout id; both
     * getDataBinder overloads therefore fall through to returning null.
     */
    public static final SparseIntArray emptyBrIds = new SparseIntArray(0);

    public static final class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            // Id 0 is the whole-binding id; any other id makes convertBrIdToString return null.
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = emptyBrIds.get(i);
        if (i2 > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        int i2;
        if (viewArr == null || viewArr.length == 0 || (i2 = emptyBrIds.get(i)) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        int i = 0;
        // A null name or a name missing from the empty map yields 0.
        if (str != null && (num = LayoutIds.layoutIds.get(str)) != null) {
            i = num.intValue();
        }
        return i;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return BrIds.brNames.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        // Only one dependency is added, although the list is sized for two.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
