/*
 * Data-binding mapper for this module. It holds empty layout tables and one binding-variable name,
 * so with the tables as filled here its own lookups return null or 0. collectDependencies lists
 * three further mappers. One of them, the mapper of the switches package, itself lists the base
 * adapters mapper and the same second mapper again.
 */
package com.hihonor.servicecardcenter.tracker;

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
   * Layout id to positive local id. Absent keys read as 0, which means the layout is not this
   * module's.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With no entries, any layout id maps to 0, so the call returns null without looking at the
    // view.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root is a precondition for choosing a binding. A missing tag raises an exception.
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Only a default branch exists, so null is returned for a tagged view too.
        switch(localizedLayoutId) {
        default:
          return null;
        }
      }
    } else {
      return null;
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the first element is read.
    if(views != null && views.length != 0) {
      int localizedLayoutId = tagRequiredIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] is checked for a tag.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        } else {
          switch(localizedLayoutId) {
          default:
            return null;
          }
        }
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if(tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.layoutIds.get(tag);
    // A missing tag yields null, which is turned into 0 before unboxing.
    return layoutId == null?0:layoutId.intValue();
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Returns "_all" for id 0 and null for any id not in the array.
    return BrIds.brNames.get(id);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 only presizes the list. Three mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hihonor.hosmananger.DataBinderMapperImpl());
    // The mapper of the switches package is added here. Its own collectDependencies lists the two
    // mappers added just above.
    result.add(new com.hihonor.servicecardcenter.switches.DataBinderMapperImpl());
    return result;
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static final class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      // Id 0 is the only registered binding-variable name.
      brNames.put(0, "_all");
    }
  }
}
