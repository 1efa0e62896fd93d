/*
 * Binds the one layout this module maps, layout_emptyfloor, to its binding class for the data
 * binding library. A layout resource id is first turned into a local index through LAYOUT_IDS, and
 * the view's tag then has to match before LayoutEmptyfloorBindingImpl is built. LayoutIdMap does
 * the reverse lookup from tag to resource id, and BindIdMap names binding variable ids.
 */
package com.hihonor.servicecardcenter.feature.floor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_floor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.LayoutEmptyfloorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for any id not put
   * here, which is why callers test for a value above 0.
   */
  public static final SparseIntArray LAYOUT_IDS;

  static {
    LAYOUT_IDS = new SparseIntArray(1);
    LAYOUT_IDS.put(R.layout.layout_emptyfloor, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BindIdMap.bindIdNames.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.layout_emptyfloor gives 1, and any other layout id gives 0 and falls
    // through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, so any other tag throws instead of binding the wrong
          // layout.
          if ("layout/layout_emptyfloor_0".equals(tag)) {
            return new LayoutEmptyfloorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_emptyfloor is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // A null tag and an unknown tag both give 0, the same "not found" value that LAYOUT_IDS uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put("layout/layout_emptyfloor_0", R.layout.layout_emptyfloor);
    }
  }

  public static final class BindIdMap {
    public static final SparseArray<String> bindIdNames = new SparseArray<String>(1);

    static {
      // Only id 0 has a name, so convertBrIdToString gets null for every other id.
      bindIdNames.put(0, "_all");
    }
  }
}
