/*
 * Resolves layouts to generated data binding classes for the data binding framework. getDataBinder
 * turns a layout resource ID into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and builds WidgetNoticeInTopViewHosBindingImpl for widget_notice_in_top_view_hos.
 * getLayoutId works the other way, from the tag string back to the layout ID. BR ids map to names
 * through InnerBrLookup, and collectDependencies adds the base adapters mapper.
 */
package com.dorbebex.noticeview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbebex.noticeview.databinding.WidgetNoticeInTopViewHosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the one bound layout. It must stay above zero because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder treats 0 as no match.
   */
  private static final int LAYOUT_WIDGETNOTICEINTOPVIEWHOS = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.widget_notice_in_top_view_hos, LAYOUT_WIDGETNOTICEINTOPVIEWHOS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETNOTICEINTOPVIEWHOS: {
          // The tag must equal the string that InnerLayoutIdLookup maps back to this layout. Any
          // other tag on a known layout throws instead of giving null.
          if ("layout/widget_notice_in_top_view_hos_0".equals(tag)) {
            return new WidgetNoticeInTopViewHosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_notice_in_top_view_hos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout the first view must
    // carry a tag. No multi-view binding is built here, so the result is null either way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts that belong to the base adapters module are resolved by that module's own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/widget_notice_in_top_view_hos_0", R$layout.widget_notice_in_top_view_hos);
    }
  }
}
