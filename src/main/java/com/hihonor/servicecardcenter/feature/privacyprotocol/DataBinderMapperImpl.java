/*
 * Turns a layout resource ID and an inflated root view into the matching generated binding object
 * for six layouts of this module. It also converts between layout tags, layout IDs and binding
 * variable names. getDataBinder first translates the resource ID to a local index through
 * layoutIndexes, then checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the binding. getLayoutId runs the reverse direction through LayoutTagMap,
 * and convertBrIdToString reads BrIdNameMap. All three tables are static and filled once when
 * their class loads.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.ActivityExtendBindingImpl;
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.ActivityShowPrivacyBindingImpl;
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.AdapterPresetPermissionHeadBindingImpl;
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.AdapterPresetPermissonItemBindingImpl;
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.AdapterPrivacyChangeDialogItemBindingImpl;
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.PrivacyChangeDialogContentBindingImpl;
import com.hihonor.servicecenter.feature_privacy_protocol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource IDs and values are the local indexes 1 to 6 used by the switch below.
   * No entry uses 0, which is what SparseIntArray.get returns for a missing key, so 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    layoutIndexes.put(R.layout.activity_extend, 1);
    layoutIndexes.put(R.layout.activity_show_privacy, 2);
    layoutIndexes.put(R.layout.adapter_preset_permission_head, 3);
    layoutIndexes.put(R.layout.adapter_preset_permisson_item, 4);
    layoutIndexes.put(R.layout.adapter_privacy_change_dialog_item, 5);
    layoutIndexes.put(R.layout.privacy_change_dialog_content, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns an empty list, so no other mapper is reached through this one.
    return new ArrayList<>(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout ID not registered above yields 0, skips the switch and ends in null at the bottom.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view carries no tag fails here before any tag string is
      // compared.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; for example, a tag ending in "_1" for
          // activity_extend reaches the IllegalArgumentException below.
          if ("layout/activity_extend_0".equals(tag)) {
            return new ActivityExtendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_show_privacy_0".equals(tag)) {
            return new ActivityShowPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_privacy is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_preset_permission_head_0".equals(tag)) {
            return new AdapterPresetPermissionHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_preset_permission_head is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_preset_permisson_item_0".equals(tag)) {
            return new AdapterPresetPermissonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_preset_permisson_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_privacy_change_dialog_item_0".equals(tag)) {
            return new AdapterPrivacyChangeDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_privacy_change_dialog_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/privacy_change_dialog_content_0".equals(tag)) {
            return new PrivacyChangeDialogContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for privacy_change_dialog_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array returns null without consulting the layout table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and once it is non-null the method still returns null,
      // since no branch here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // SparseArray.get yields null for an ID not listed in BrIdNameMap.
    String tmpVal = BrIdNameMap.brIdNames.get(id);
    return tmpVal;
  }

  public static final class BrIdNameMap {
    /**
     * Maps binding variable IDs to their names, and ID 0 maps to "_all".
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(8060928, "changeNotice");
      brIdNames.put(8060929, "presetPermission");
      brIdNames.put(8060930, "viewModel");
    }
  }

  public static final class LayoutTagMap {
    /**
     * Works as the reverse of layoutIndexes, since each tag string maps to the layout ID that
     * getDataBinder expects with it.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put("layout/activity_extend_0", R.layout.activity_extend);
      tagToLayoutId.put("layout/activity_show_privacy_0", R.layout.activity_show_privacy);
      tagToLayoutId.put("layout/adapter_preset_permission_head_0", R.layout.adapter_preset_permission_head);
      tagToLayoutId.put("layout/adapter_preset_permisson_item_0", R.layout.adapter_preset_permisson_item);
      tagToLayoutId.put("layout/adapter_privacy_change_dialog_item_0", R.layout.adapter_privacy_change_dialog_item);
      tagToLayoutId.put("layout/privacy_change_dialog_content_0", R.layout.privacy_change_dialog_content);
    }
  }
}
