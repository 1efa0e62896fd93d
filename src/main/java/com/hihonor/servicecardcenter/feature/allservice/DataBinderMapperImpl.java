/*
 * Maps the all-service feature's four bindable layouts to their binding classes. A static table
 * turns each layout resource id into a local code from 1 to 4. getDataBinder uses that code
 * together with the root view's tag to pick and construct the binding, and getLayoutId runs the
 * reverse path from a tag string to a resource id. convertBrIdToString names the three bindable
 * variables known here, and collectDependencies reports no further mappers.
 */
package com.hihonor.servicecardcenter.feature.allservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServiceFragmentSearchMatchingBindingImpl;
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServiceRowLayoutBindingImpl;
import com.hihonor.servicecardcenter.feature.allservice.databinding.ServiceLoadMoreFooterBindingImpl;
import com.hihonor.servicecenter.feature_all_service.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and the binder
   * methods treat 0 as "not one of ours".
   */
  private static final int LAYOUT_ALLSERVICEFRAGMENTSEARCHMATCHING = 1;

  private static final int LAYOUT_ALLSERVICEPAGELAYOUT = 2;

  private static final int LAYOUT_ALLSERVICEROWLAYOUT = 3;

  private static final int LAYOUT_SERVICELOADMOREFOOTER = 4;

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.all_service_fragment_search_matching, LAYOUT_ALLSERVICEFRAGMENTSEARCHMATCHING);
    layoutIds.put(R.layout.all_service_page_layout, LAYOUT_ALLSERVICEPAGELAYOUT);
    layoutIds.put(R.layout.all_service_row_layout, LAYOUT_ALLSERVICEROWLAYOUT);
    layoutIds.put(R.layout.service_load_more_footer, LAYOUT_SERVICELOADMOREFOOTER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId =  layoutIds.get(layoutId);
    // Example: all_service_row_layout maps to 3, so a view tagged layout/all_service_row_layout_0
    // gets an AllServiceRowLayoutBindingImpl. An unknown layout id gives 0, and the method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Root views of these layouts must carry a tag; a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALLSERVICEFRAGMENTSEARCHMATCHING: {
          // The tag must match exactly; any other tag throws an IllegalArgumentException that
          // includes the tag received.
          if ("layout/all_service_fragment_search_matching_0".equals(tag)) {
            return new AllServiceFragmentSearchMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_service_fragment_search_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSERVICEPAGELAYOUT: {
          if ("layout/all_service_page_layout_0".equals(tag)) {
            return new AllServicePageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_service_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSERVICEROWLAYOUT: {
          if ("layout/all_service_row_layout_0".equals(tag)) {
            return new AllServiceRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_service_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELOADMOREFOOTER: {
          if ("layout/service_load_more_footer_0".equals(tag)) {
            return new ServiceLoadMoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_load_more_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. Otherwise only the first view's tag is checked, and the
    // method still returns null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId =  layoutIds.get(layoutId);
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
    // Null and unknown tags both map to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Any id missing from the table, meaning anything other than 0, 7602176 and 7602177, yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // There are no dependent mappers, so lookups end at this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7602176, "searchMatchingViewModel");
      sKeys.put(7602177, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys are the same tags that getDataBinder checks, so getLayoutId and getDataBinder agree
     * only while the two stay in step.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/all_service_fragment_search_matching_0", R.layout.all_service_fragment_search_matching);
      sKeys.put("layout/all_service_page_layout_0", R.layout.all_service_page_layout);
      sKeys.put("layout/all_service_row_layout_0", R.layout.all_service_row_layout);
      sKeys.put("layout/service_load_more_footer_0", R.layout.service_load_more_footer);
    }
  }
}
