/*
 * Supplies data-binding lookups for this module and names the mappers of its dependencies, which
 * the framework also consults. This module registers no layouts, so its own lookups come back
 * empty and binding is left to those dependency mappers.
 */
package com.hihonor.servicecardcenter.appconfig;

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
   * Empty, so get returns the default 0 for every id, and the tag checks in both getDataBinder
   * methods never run.
   */
  public static final SparseIntArray viewTagIds;

  static {
    viewTagIds = new SparseIntArray(0);
  }

  public static final class BrIds {
    /**
     * Only id 0 maps to a name, "_all"; convertBrIdToString returns null for every other id.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static final class LayoutIds {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag as well as for null.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds the base-adapters mapper from the androidx library and three mappers from sibling
    // modules.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hihonor.hosmananger.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.commonmodel.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.tracker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With the empty table localizedLayoutId is always 0, so this always returns null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagIds.get(layoutId);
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
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The null check keeps a missing key from failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }
}
