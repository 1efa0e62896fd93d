/*
 * Binds the activity_permission layout, whose root is a LinearLayout. bind finds a toolbar, two
 * inner LinearLayouts, a prompt text view and a scroll view below the root, and stores each in a
 * public final field; getRoot returns the root. Both inflate overloads inflate the layout and hand
 * its root to bind. A failed lookup leaves a labeled block with its id still set, and that id's
 * resource name goes into a NullPointerException.
 */
package com.hihonor.hosmananger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.hosmananger.R$id;
import com.hihonor.servicecenter.R;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwToolbar appPermissionToolbar;

  /**
   * Found by id among the root's descendants, so it is never the root view itself, which is held
   * only in the private rootView field.
   */
  @NonNull
  public final LinearLayout permissionActivity;

  @NonNull
  public final LinearLayout permissionLinearLayout;

  @NonNull
  public final HwTextView permissionPromptContent;

  @NonNull
  public final HwScrollView permissionScrollView;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull HwToolbar appPermissionToolbar, @NonNull LinearLayout permissionActivity,
      @NonNull LinearLayout permissionLinearLayout,
      @NonNull HwTextView permissionPromptContent,
      @NonNull HwScrollView permissionScrollView) {
    this.rootView = rootView;
    this.appPermissionToolbar = appPermissionToolbar;
    this.permissionActivity = permissionActivity;
    this.permissionLinearLayout = permissionLinearLayout;
    this.permissionPromptContent = permissionPromptContent;
    this.permissionScrollView = permissionScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's root; parent only supplies layout parameters
    // here. When attachToParent is true, parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. A break skips the return below, so only the first absent
    // id reaches the exception.
    missingId: {
      id = R$id.app_permission_toolbar;
      // The cast assumes this id belongs to an HwToolbar; any other class throws
      // ClassCastException rather than the missing-view error.
      HwToolbar appPermissionToolbar = (HwToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appPermissionToolbar == null) {
        break missingId;
      }

      id = R$id.permission_activity;
      LinearLayout permissionActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionActivity == null) {
        break missingId;
      }

      id = R$id.permission_linearLayout;
      LinearLayout permissionLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionLinearLayout == null) {
        break missingId;
      }

      id = R$id.permission_prompt_content;
      HwTextView permissionPromptContent = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionPromptContent == null) {
        break missingId;
      }

      id = R$id.permission_scrollView;
      HwScrollView permissionScrollView = (HwScrollView) ViewBindings.findChildViewById(rootView, id);
      if (permissionScrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ActivityPermissionBinding((LinearLayout) rootView, appPermissionToolbar,
          permissionActivity, permissionLinearLayout, permissionPromptContent,
          permissionScrollView);
    }
    // getResourceName turns the stored id into its full resource name for the message; for
    // example, a layout without permission_scrollView fails only after the four earlier lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
