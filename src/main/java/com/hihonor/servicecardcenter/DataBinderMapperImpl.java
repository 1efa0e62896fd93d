/*
 * Resolves data binding objects for two layouts of this module and answers the lookups the data
 * binding library makes by tag and by binding id. getDataBinder turns a layout resource id into a
 * small local constant, checks the root view's tag, and builds the matching binding
 * implementation. getLayoutId and convertBrIdToString read the two static tables in the nested
 * classes. collectDependencies lists the mappers of other modules so their layouts can be resolved
 * too.
 */
package com.hihonor.servicecardcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.databinding.BottomSheetConfigBindingImpl;
import com.hihonor.servicecenter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_BOTTOMSHEETCONFIG = 1;
  private static final int LAYOUT_ACTIVITYBASESHELFCATEGORYMORESERVICE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_config, LAYOUT_BOTTOMSHEETCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_shelf_category_more_service, LAYOUT_ACTIVITYBASESHELFCATEGORYMORESERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the check below fails and null is returned,
    // meaning this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCONFIG: {
          // Only the tag with the _0 suffix is accepted; a view of a known layout carrying any
          // other tag is an error rather than a null result.
          if ("layout/bottom_sheet_config_0".equals(tag)) {
            return new BottomSheetConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESHELFCATEGORYMORESERVICE: {
          if ("layout/activity_base_shelf_category_more_service_0".equals(tag)) {
            return new com.hihonor.servicecardcenter.uniteshelf.databinding.ActivityBaseShelfCategoryMoreServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_shelf_category_more_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed for multi-view roots, so once the first view's tag is checked, a known
      // layout still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned both for a null tag and, below, for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding ten mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(41);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hihonor.hosmananger.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.appconfig.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.commonmodel.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.commonui.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.eventreport.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.switches.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.taskreport.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecardcenter.tracker.DataBinderMapperImpl());
    result.add(new com.hihonor.servicecore.reddot.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemModel");
      sKeys.put(2, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bottom_sheet_config_0", R.layout.bottom_sheet_config);
      sKeys.put("layout/activity_base_shelf_category_more_service_0", R.layout.activity_base_shelf_category_more_service);
    }
  }
}
