/*
 * Wraps the top sub-permission item layout, an HnListCardLayout root with a description text view
 * and a name text view, in a binding with fixed references to them. The inflate overloads create
 * layout_sub_permission_item_top, attach it to a parent only on request, and pass the root to
 * bind. Bind resolves both children by id. When a child is absent, it throws a
 * NullPointerException naming the id of the first child not found.
 */
package com.hihonor.hosmananger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hosmananger.R$id;
import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSubPermissionItemTopBinding implements ViewBinding {
  @NonNull
  private final HnListCardLayout rootView;

  @NonNull
  public final HwTextView subPermissionItemDescTextView;

  @NonNull
  public final HwTextView subPermissionItemNameTextView;

  private LayoutSubPermissionItemTopBinding(@NonNull HnListCardLayout rootView,
      @NonNull HwTextView subPermissionItemDescTextView,
      @NonNull HwTextView subPermissionItemNameTextView) {
    this.rootView = rootView;
    this.subPermissionItemDescTextView = subPermissionItemDescTextView;
    this.subPermissionItemNameTextView = subPermissionItemNameTextView;
  }

  @Override
  @NonNull
  public HnListCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubPermissionItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubPermissionItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; the
    // parent supplies layout params only.
    View root = inflater.inflate(R.layout.layout_sub_permission_item_top, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubPermissionItemTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block know which view was missing.
      // The description view is looked up first.
      id = R$id.subPermission_itemDesc_textView;
      HwTextView subPermissionItemDescTextView = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (subPermissionItemDescTextView == null) {
        break missingId;
      }

      id = R$id.subPermission_itemName_textView;
      HwTextView subPermissionItemNameTextView = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (subPermissionItemNameTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not an HnListCardLayout.
      return new LayoutSubPermissionItemTopBinding((HnListCardLayout) rootView,
          subPermissionItemDescTextView, subPermissionItemNameTextView);
    }
    // If both children are missing, only the description id is reported, since the first failed
    // lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
