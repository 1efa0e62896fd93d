/*
 * Binds the layout_down_recall_app_dialog layout: a LinearLayout root holding a rounded icon and
 * an HwTextView for the content. inflate produces the root and bind looks up both views, storing
 * them in public final fields. If either view is absent, bind throws a NullPointerException naming
 * the first one missing.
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
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDownRecallAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView appIconDialog;

  @NonNull
  public final HwTextView dialogContent;

  private LayoutDownRecallAppDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView appIconDialog, @NonNull HwTextView dialogContent) {
    this.rootView = rootView;
    this.appIconDialog = appIconDialog;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownRecallAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownRecallAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this call returns the layout's root. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_down_recall_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownRecallAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id naming the view that was not found, skipping the
    // return below.
    missingId: {
      id = R$id.app_icon_dialog;
      // Searches only below the root. The cast throws ClassCastException if this id belongs to a
      // view that is not a RoundedImageView.
      RoundedImageView appIconDialog = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIconDialog == null) {
        break missingId;
      }

      id = R$id.dialog_content;
      HwTextView dialogContent = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new LayoutDownRecallAppDialogBinding((LinearLayout) rootView, appIconDialog,
          dialogContent);
    }
    // If app_icon_dialog is absent, dialog_content is never checked and the message names
    // app_icon_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
