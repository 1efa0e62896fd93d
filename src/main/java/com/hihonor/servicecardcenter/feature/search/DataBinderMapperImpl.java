/*
 * Turns an inflated search view into its typed binding object. A layout resource id is first
 * looked up in layoutIndexes to get a case number from 1 to 13. The root view's tag must then
 * equal the matching "layout/<name>_0" string, and that case builds the binding class for the
 * layout. getLayoutId goes the other way, from such a tag string back to the layout id through
 * LayoutIdMap, and convertBrIdToString names binding variable ids through BrIdNames. All three
 * tables are filled once in static initializers and are only read afterwards.
 */
package com.hihonor.servicecardcenter.feature.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.search.databinding.ActivitySearchBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.ActivitySearchMoreListBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchDefaultBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchMatchingBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchResultBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchResultChildBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.ItemSearchMoreBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.SearchHotRankCategoryItemBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.SearchHotRankItemBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.SearchHotWordItemBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.SearchResultCardItemBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.SearchResultFastItemBindingImpl;
import com.hihonor.servicecardcenter.feature.search.databinding.SearchResultGameItemBindingImpl;
import com.hihonor.servicecenter.feature_search.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the case number, 1 to 13, used by the switch in getDataBinder. A
   * missing key reads as 0, which means the layout is not bound here. The capacity 11 is only a
   * starting size, and the array grows to hold all 13 entries.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(11);

  public static final class LayoutIdMap {
    /**
     * Maps a tag string to a layout resource id, the reverse of the tag check in getDataBinder.
     * Each key carries the same _0 suffix that the switch compares the root view's tag against.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(11);
    static {
      layoutTagIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutTagIds.put("layout/fragment_search_default_0", R.layout.fragment_search_default);
      layoutTagIds.put("layout/fragment_search_matching_0", R.layout.fragment_search_matching);
      layoutTagIds.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      layoutTagIds.put("layout/fragment_search_result_child_0", R.layout.fragment_search_result_child);
      layoutTagIds.put("layout/search_hot_rank_category_item_0", R.layout.search_hot_rank_category_item);
      layoutTagIds.put("layout/search_hot_rank_item_0", R.layout.search_hot_rank_item);
      layoutTagIds.put("layout/search_hot_word_item_0", R.layout.search_hot_word_item);
      layoutTagIds.put("layout/search_result_card_item_0", R.layout.search_result_card_item);
      layoutTagIds.put("layout/search_result_fast_item_0", R.layout.search_result_fast_item);
      layoutTagIds.put("layout/search_result_game_item_0", R.layout.search_result_game_item);
      layoutTagIds.put("layout/activity_search_more_list_0", R.layout.activity_search_more_list);
      layoutTagIds.put("layout/item_search_more_0", R.layout.item_search_more);
    }
  }

  public static final class BrIdNames {
    /**
     * Maps a binding variable id to its name. Id 0 is "_all" and the others run from 7667712 to
     * 7667717; an id not listed gives null from convertBrIdToString.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<>(7);
    static {
      brIdStrings.put(0, "_all");
      brIdStrings.put(7667712, "clickListener");
      brIdStrings.put(7667713, "itemModel");
      brIdStrings.put(7667714, "searchDefaultViewModel");
      brIdStrings.put(7667715, "searchMatchingViewModel");
      brIdStrings.put(7667716, "searchResultViewModel");
      brIdStrings.put(7667717, "viewModel");
    }
  }
  static {
    // These case numbers must match the switch below. Adding a layout means a new entry here, a
    // new case there, and a tag entry in LayoutIdMap, or the new layout silently gets null.
    layoutIndexes.put(R.layout.activity_search, 1);
    layoutIndexes.put(R.layout.fragment_search_default, 2);
    layoutIndexes.put(R.layout.fragment_search_matching, 3);
    layoutIndexes.put(R.layout.fragment_search_result, 4);
    layoutIndexes.put(R.layout.fragment_search_result_child, 5);
    layoutIndexes.put(R.layout.search_hot_rank_category_item, 6);
    layoutIndexes.put(R.layout.search_hot_rank_item, 7);
    layoutIndexes.put(R.layout.search_hot_word_item, 8);
    layoutIndexes.put(R.layout.search_result_card_item, 9);
    layoutIndexes.put(R.layout.search_result_fast_item, 10);
    layoutIndexes.put(R.layout.search_result_game_item, 11);
    layoutIndexes.put(R.layout.activity_search_more_list, 12);
    layoutIndexes.put(R.layout.item_search_more, 13);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // An empty list: no other mappers are chained behind this one.
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id reads as 0 here, skips the whole block and falls through to the final
    // return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException rather than the IllegalArgumentException of the cases.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: R.layout.activity_search gives case 1. A root tagged
          // "layout/activity_search_0" yields an ActivitySearchBindingImpl, and any other tag
          // string throws below.
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          // A tag naming a different layout, or a tag that is not a String, fails equals and ends
          // here; the message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_search_default_0".equals(tag)) {
            // Each case hands the same bindingComponent and root view to its binding constructor,
            // and the pattern repeats one layout per case up to 13.
            return new FragmentSearchDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_default is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_search_matching_0".equals(tag)) {
            return new FragmentSearchMatchingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_matching is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_search_result_child_0".equals(tag)) {
            return new FragmentSearchResultChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_child is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/search_hot_rank_category_item_0".equals(tag)) {
            return new SearchHotRankCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_rank_category_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/search_hot_rank_item_0".equals(tag)) {
            return new SearchHotRankItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_rank_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/search_hot_word_item_0".equals(tag)) {
            return new SearchHotWordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_word_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/search_result_card_item_0".equals(tag)) {
            return new SearchResultCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_card_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/search_result_fast_item_0".equals(tag)) {
            return new SearchResultFastItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_fast_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/search_result_game_item_0".equals(tag)) {
            return new SearchResultGameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_game_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_search_more_list_0".equals(tag)) {
            return new ActivitySearchMoreListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_more_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_search_more_0".equals(tag)) {
            return new ItemSearchMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside layoutIndexes, because every index from 1 to 13 either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For any layout id, known or not, this overload ends in null unless the first view has no
    // tag, which throws for a known layout. No case here builds a binding from several root views.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/search_hot_word_item_0" gives R.layout.search_hot_word_item, while
    // "search_hot_word_item" without prefix and suffix gives 0.
    Integer tmpVal = LayoutIdMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Example: 7667713 gives "itemModel"; an id absent from BrIdNames gives null, not an empty
    // string.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }
}
