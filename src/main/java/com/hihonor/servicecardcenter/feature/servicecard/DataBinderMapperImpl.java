/*
 * Resolves data-binding objects for two layouts, activity_service_card and card_item. The
 * layoutTypes table turns a layout resource id into a local case number, and getDataBinder checks
 * the root view's tag before building the matching binding class. getLayoutId works the other way,
 * from a tag to a resource id, through InnerLayoutIdLookup. All the lookup tables are filled once
 * in static initializers and are only read after that.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.servicecard.databinding.ActivityServiceCardBindingImpl;
import com.hihonor.servicecardcenter.feature.servicecard.databinding.CardItemBindingImpl;
import com.hihonor.servicecenter.feature_service_card.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers 1 and 2 that the switch in
   * getDataBinder uses.
   */
  public static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(2);
    layoutTypes.put(R.layout.activity_service_card, 1);
    layoutTypes.put(R.layout.card_item, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout that is not in the table skips
    // the tag checks and gets null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag string matches, so any other tag on a known layout throws instead
          // of returning null.
          if ("layout/activity_service_card_0".equals(tag)) {
            return new ActivityServiceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/card_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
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
    // An unknown tag gets null from the map and is reported as 0, which is the same result as a
    // null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // An id that is missing from InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // This mapper reports no dependent mappers, so the list is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7733248, "serviceCardViewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Each tag here must match the string that getDataBinder compares against, so the tag table
      // and the layout table have to be changed together.
      sKeys.put("layout/activity_service_card_0", R.layout.activity_service_card);
      sKeys.put("layout/card_item_0", R.layout.card_item);
    }
  }
}
