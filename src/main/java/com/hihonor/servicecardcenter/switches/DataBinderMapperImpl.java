/*
 * Maps layout ids, layout tags and binding-variable ids to data-binding classes for this module.
 * With the tables as filled here, no layout ids or tags are registered, so both getDataBinder
 * overloads return null and getLayoutId returns 0. convertBrIdToString knows only id 0. Binding
 * for other layouts goes through the mappers that collectDependencies returns.
 */
package com.hihonor.servicecardcenter.switches;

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
   * Maps a layout id to a positive local id. SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The array is empty, so any id gives 0. For example, layoutId 5 gives 0 and falls through to
    // the final return null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module needs a tagged root view before a binding can be chosen. A view
      // without a tag fails loudly here instead of getting a wrong binding.
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // The switch has only a default branch, so even a tagged view yields null.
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
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views != null && views.length != 0) {
      int localizedLayoutId = tagRequiredIds.get(layoutId);
      if(localizedLayoutId > 0) {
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
    // A null tag is treated like an unknown tag and gives 0.
    if(tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.layoutIds.get(tag);
    // A missing entry gives null, so it is mapped to 0 before unboxing, which would otherwise
    // throw.
    return layoutId == null?0:layoutId.intValue();
  }

  @Override
  public final String convertBrIdToString(int id) {
    // SparseArray.get gives null for an unknown id. Id 0 gives "_all".
    return BrIds.brNames.get(id);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity only presizes the list. Two mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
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
      // Id 0 is the only registered binding-variable name.
      brNames.put(0, "_all");
    }
  }
}
