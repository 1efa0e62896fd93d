/*
 * Maps layout ids to generated binding classes for the recommend-card layouts. Each bound layout
 * gets a small positive index in INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder turns a layout id into
 * that index, checks the root view's tag, and builds the matching binding. getLayoutId runs the
 * reverse path, from tag string to layout id. Names for binding-variable ids 0 to 2 and the
 * base-adapters mapper listed as a dependency complete what the framework queries.
 */
package com.hihonor.servicecardcenter.feature.recommendcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeFourBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeOneBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeThreeBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeTwoBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardIconBindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV2BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV4BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV5BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV6BindingImpl;
import com.hihonor.servicecore.recommendcard.databinding.ViewRCardRecyclerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 11 and must stay distinct and above 0, because SparseIntArray.get
   * returns 0 for an unregistered id and 0 is read as not handled.
   */
  private static final int LAYOUT_ITEMRCARDEMPTYTYPEFOUR = 1;

  private static final int LAYOUT_ITEMRCARDEMPTYTYPEONE = 2;

  private static final int LAYOUT_ITEMRCARDEMPTYTYPETHREE = 3;

  private static final int LAYOUT_ITEMRCARDEMPTYTYPETWO = 4;

  private static final int LAYOUT_ITEMRCARDICON = 5;

  private static final int LAYOUT_ITEMRCARDWIDGETV1 = 6;

  private static final int LAYOUT_ITEMRCARDWIDGETV2 = 7;

  private static final int LAYOUT_ITEMRCARDWIDGETV4 = 8;

  private static final int LAYOUT_ITEMRCARDWIDGETV5 = 9;

  private static final int LAYOUT_ITEMRCARDWIDGETV6 = 10;

  private static final int LAYOUT_VIEWRCARDRECYCLER = 11;

  /**
   * Maps a layout id to its local index; it is filled once in the static block below and read by
   * both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs an R.layout id with its local index; the two sides must stay in step with the
    // switch cases, or a layout resolves to the wrong case and fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_empty_type_four, LAYOUT_ITEMRCARDEMPTYTYPEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_empty_type_one, LAYOUT_ITEMRCARDEMPTYTYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_empty_type_three, LAYOUT_ITEMRCARDEMPTYTYPETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_empty_type_two, LAYOUT_ITEMRCARDEMPTYTYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_icon, LAYOUT_ITEMRCARDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_widget_v1, LAYOUT_ITEMRCARDWIDGETV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_widget_v2, LAYOUT_ITEMRCARDWIDGETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_widget_v4, LAYOUT_ITEMRCARDWIDGETV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_widget_v5, LAYOUT_ITEMRCARDWIDGETV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_card_widget_v6, LAYOUT_ITEMRCARDWIDGETV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_r_card_recycler, LAYOUT_VIEWRCARDRECYCLER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper so the framework can also look there for ids this class does
    // not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_r_card_icon yields 5, while a layout that was never registered
    // yields 0 and the method drops through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root must carry its tag; without one no binding can be chosen, so the
      // call fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag ending in _0; for index 5 the tag must be
      // layout/item_r_card_icon_0, otherwise an IllegalArgumentException reports the tag that was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRCARDEMPTYTYPEFOUR: {
          if ("layout/item_r_card_empty_type_four_0".equals(tag)) {
            return new ItemRCardEmptyTypeFourBindingImpl(bindingComponent, view);
          }
          // A tag naming some other registered layout still fails here, because the case was
          // chosen by layout id and not by tag.
          throw new IllegalArgumentException("The tag for item_r_card_empty_type_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDEMPTYTYPEONE: {
          if ("layout/item_r_card_empty_type_one_0".equals(tag)) {
            return new ItemRCardEmptyTypeOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_empty_type_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDEMPTYTYPETHREE: {
          if ("layout/item_r_card_empty_type_three_0".equals(tag)) {
            return new ItemRCardEmptyTypeThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_empty_type_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDEMPTYTYPETWO: {
          if ("layout/item_r_card_empty_type_two_0".equals(tag)) {
            return new ItemRCardEmptyTypeTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_empty_type_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDICON: {
          if ("layout/item_r_card_icon_0".equals(tag)) {
            return new ItemRCardIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDWIDGETV1: {
          if ("layout/item_r_card_widget_v1_0".equals(tag)) {
            return new ItemRCardWidgetV1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_widget_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDWIDGETV2: {
          if ("layout/item_r_card_widget_v2_0".equals(tag)) {
            return new ItemRCardWidgetV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_widget_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDWIDGETV4: {
          if ("layout/item_r_card_widget_v4_0".equals(tag)) {
            return new ItemRCardWidgetV4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_widget_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDWIDGETV5: {
          if ("layout/item_r_card_widget_v5_0".equals(tag)) {
            return new ItemRCardWidgetV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_widget_v5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCARDWIDGETV6: {
          if ("layout/item_r_card_widget_v6_0".equals(tag)) {
            return new ItemRCardWidgetV6BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_r_card_widget_v6 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRCARDRECYCLER: {
          if ("layout/view_r_card_recycler_0".equals(tag)) {
            return new ViewRCardRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_r_card_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Index 0 ends here, since each of 1 to 11 has already returned or thrown in its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This is checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and a registered layout with a missing tag throws; in
    // every case this overload returns null and builds no multi-view binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch: layout/item_r_card_widget_v2_0 yields
    // R.layout.item_r_card_widget_v2, and an unknown tag gives null, which is returned as 0
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 give _all, itemModel and viewModel; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Binding-variable ids here run densely from 0 to 2, so the SparseArray is sized 3.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemModel");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match exactly the tag strings compared in getDataBinder; adding a layout means a
     * new index constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a key here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/item_r_card_empty_type_four_0", R.layout.item_r_card_empty_type_four);
      sKeys.put("layout/item_r_card_empty_type_one_0", R.layout.item_r_card_empty_type_one);
      sKeys.put("layout/item_r_card_empty_type_three_0", R.layout.item_r_card_empty_type_three);
      sKeys.put("layout/item_r_card_empty_type_two_0", R.layout.item_r_card_empty_type_two);
      sKeys.put("layout/item_r_card_icon_0", R.layout.item_r_card_icon);
      sKeys.put("layout/item_r_card_widget_v1_0", R.layout.item_r_card_widget_v1);
      sKeys.put("layout/item_r_card_widget_v2_0", R.layout.item_r_card_widget_v2);
      sKeys.put("layout/item_r_card_widget_v4_0", R.layout.item_r_card_widget_v4);
      sKeys.put("layout/item_r_card_widget_v5_0", R.layout.item_r_card_widget_v5);
      sKeys.put("layout/item_r_card_widget_v6_0", R.layout.item_r_card_widget_v6);
      sKeys.put("layout/view_r_card_recycler_0", R.layout.view_r_card_recycler);
    }
  }
}
