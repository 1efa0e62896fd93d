/*
 * Binds the layout_sub_permission layout: a LinearLayout root with an inner LinearLayout for items
 * and an HwTextView for the name. inflate produces the root and bind finds both children by id,
 * storing them in public final fields beside the private root that getRoot returns. If a child is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package com.hihonor.hosmananger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hosmananger.R$id;
import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSubPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subPermissionItemsLinearlayout;

  @NonNull
  public final HwTextView subPermissionNameTextView;

  private LayoutSubPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subPermissionItemsLinearlayout,
      @NonNull HwTextView subPermissionNameTextView) {
    this.rootView = rootView;
    this.subPermissionItemsLinearlayout = subPermissionItemsLinearlayout;
    this.subPermissionNameTextView = subPermissionNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this call returns the layout's root; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_sub_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id naming the view that was not found, skipping the
    // return below.
    missingId: {
      id = R$id.subPermission_items_linearlayout;
      // Searches only descendants of the root. The cast throws ClassCastException if this id
      // belongs to a view that is not a LinearLayout.
      LinearLayout subPermissionItemsLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subPermissionItemsLinearlayout == null) {
        break missingId;
      }

      id = R$id.subPermission_name_textView;
      HwTextView subPermissionNameTextView = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (subPermissionNameTextView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new LayoutSubPermissionBinding((LinearLayout) rootView,
          subPermissionItemsLinearlayout, subPermissionNameTextView);
    }
    // If subPermission_items_linearlayout is absent, the name view is never looked up and the
    // message names the first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
