/*
 * Binds the layout_down_tips3_zh_reverse layout, a LinearLayout root holding three HwTextViews.
 * These use the same ids as in LayoutDownTips3ZhBinding, but this binding keeps no public field
 * for the root. inflate produces the root and bind looks up the three views in order. A missing
 * view ends the lookups with a NullPointerException that names it.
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

public final class LayoutDownTips3ZhReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the same id as in LayoutDownTips3ZhBinding, but read from this layout's own view
   * tree.
   */
  @NonNull
  public final HwTextView downPermissions;

  @NonNull
  public final HwTextView downPrivacy;

  @NonNull
  public final HwTextView downSource;

  private LayoutDownTips3ZhReverseBinding(@NonNull LinearLayout rootView,
      @NonNull HwTextView downPermissions, @NonNull HwTextView downPrivacy,
      @NonNull HwTextView downSource) {
    this.rootView = rootView;
    this.downPermissions = downPermissions;
    this.downPrivacy = downPrivacy;
    this.downSource = downSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownTips3ZhReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownTips3ZhReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; with attachToParent true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_down_tips3_zh_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownTips3ZhReverseBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block with id set to the view that was not found, so the return is
    // reached only when all three exist.
    missingId: {
      id = R$id.down_permissions;
      HwTextView downPermissions = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (downPermissions == null) {
        break missingId;
      }

      id = R$id.down_privacy;
      HwTextView downPrivacy = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (downPrivacy == null) {
        break missingId;
      }

      id = R$id.down_source;
      HwTextView downSource = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (downSource == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a root of another type throws ClassCastException
      // only after all three lookups succeed.
      return new LayoutDownTips3ZhReverseBinding((LinearLayout) rootView, downPermissions,
          downPrivacy, downSource);
    }
    // getResourceName converts the stored id, for example down_source's, into the name placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
