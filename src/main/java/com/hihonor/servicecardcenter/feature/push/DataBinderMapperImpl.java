/*
 * Answers data-binding lookups for a module that declares no bound layouts: the layout index table
 * and the tag table are both empty, and only binding id 0 has a name. Every lookup therefore falls
 * to its default, so both getDataBinder overloads return null, getLayoutId returns 0 for any tag,
 * and no dependent mappers are reported.
 */
package com.hihonor.servicecardcenter.feature.push;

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
   * Maps a layout resource id to a positive case number. SparseIntArray.get yields 0 for an absent
   * key, and 0 is read as "not handled here".
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(0);

  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(0);
  }

  public static final class BrIdNames {
    public static final SparseArray<String> brIdStrings = new SparseArray<>(1);
    static {
      // Id 0 is named "_all"; convertBrIdToString returns null for any other id.
      brIdStrings.put(0, "_all");
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // An empty list: no other mappers are chained behind this one.
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }
}
