/*
 * Maps layout ids, tags and binding-variable ids to data-binding classes for this module. Its
 * lookup tables register no layouts, so with the tables as filled here getDataBinder returns null
 * and getLayoutId returns 0. Only variable id 0 has a name. Other layouts are handled by the
 * mappers that collectDependencies lists.
 */
package com.hihonor.servicecardcenter.taskreport;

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
   * A missing key reads as 0 from SparseIntArray, and 0 stands for a layout this module does not
   * own.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The array has no entries, so any layout id gives 0 and the method ends at the last return
    // null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root view is required before a binding class is chosen. An untagged view throws
      // instead of silently binding nothing.
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // A default-only switch returns null even for a tagged view.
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
    // The null and empty checks come first, so views[0] is never read from an empty array.
    if(views != null && views.length != 0) {
      int localizedLayoutId = tagRequiredIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view of the array is checked for a tag.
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
    if(tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.layoutIds.get(tag);
    // An unknown tag maps to null, which becomes 0 rather than failing on unboxing.
    return layoutId == null?0:layoutId.intValue();
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Unknown ids give null. Id 0 gives "_all".
    return BrIds.brNames.get(id);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 only sizes the list. Two mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hihonor.hosmananger.DataBinderMapperImpl());
    return result;
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static final class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      // Id 0 is the only binding-variable name registered.
      brNames.put(0, "_all");
    }
  }
}
