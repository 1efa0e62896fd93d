/*
 * Binds the layout_down_tips3_zh layout, a LinearLayout root holding three HwTextViews. bind looks
 * them up below the root, then stores the root twice, once privately for getRoot and once as the
 * public tipsZhLl field. Both inflate overloads inflate the layout and pass its root to bind. The
 * first missing view produces a NullPointerException with its resource name.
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

public final class LayoutDownTips3ZhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwTextView downPermissions;

  @NonNull
  public final HwTextView downPrivacy;

  @NonNull
  public final HwTextView downSource;

  /**
   * Not looked up by id: bind assigns the root itself, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout tipsZhLl;

  private LayoutDownTips3ZhBinding(@NonNull LinearLayout rootView,
      @NonNull HwTextView downPermissions, @NonNull HwTextView downPrivacy,
      @NonNull HwTextView downSource, @NonNull LinearLayout tipsZhLl) {
    this.rootView = rootView;
    this.downPermissions = downPermissions;
    this.downPrivacy = downPrivacy;
    this.downSource = downSource;
    this.tipsZhLl = tipsZhLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownTips3ZhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownTips3ZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; when attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_down_tips3_zh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownTips3ZhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. A break skips the return, and id keeps the value of the view
    // that failed.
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

      // The root is cast here and again in the constructor call, and both references go into
      // separate fields of the same instance.
      LinearLayout tipsZhLl = (LinearLayout) rootView;

      return new LayoutDownTips3ZhBinding((LinearLayout) rootView, downPermissions, downPrivacy,
          downSource, tipsZhLl);
    }
    // Only the first missing view is named; for example, if down_privacy is absent, down_source is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
