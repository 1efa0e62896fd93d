/*
 * Binds the activity_install_dialog layout, whose root is a FrameLayout. bind looks up each named
 * view below the root and keeps a typed reference to it in a public final field, and getRoot
 * returns the root. Both inflate overloads inflate the layout and pass its root to bind, so every
 * instance goes through the same lookups. The lookups run in a fixed order inside a labeled block.
 * The first view not found leaves the block with its id still set, and that id is turned into a
 * resource name for a NullPointerException.
 */
package com.hihonor.hosmananger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hosmananger.R$id;
import com.hihonor.servicecenter.R;
import com.hihonor.hosmananger.appinstall.layout.InstallFrameLayout;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInstallDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which bind fills with this same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Typed as plain View, so no cast is applied to this lookup and a view of any class with this id
   * is accepted.
   */
  @NonNull
  public final View adaptLayout;

  @NonNull
  public final HnShadowLayout adaptLayoutFoldable;

  @NonNull
  public final HwProgressButton btnInstall;

  @NonNull
  public final RoundedImageView downAppIcon;

  @NonNull
  public final HwTextView downAppName;

  @NonNull
  public final TextView downTips;

  @NonNull
  public final HnShadowLayout installView;

  @NonNull
  public final HnShadowLayout installViewFoldable;

  @NonNull
  public final InstallFrameLayout installViewInner;

  @NonNull
  public final WebView installWebview;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final RoundedImageView recallAppIcon;

  @NonNull
  public final HwTextView recallAppName;

  @NonNull
  public final HwProgressButton recallBtnOpen;

  @NonNull
  public final HwTextView recallTips;

  @NonNull
  public final RelativeLayout rlTipsZh;

  @NonNull
  public final LinearLayout rlTipsZhReverse;

  /**
   * Not looked up by id. bind sets it to the root itself, cast to FrameLayout, so it and rootView_
   * always reference the same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout suspendDownView;

  @NonNull
  public final LinearLayout suspendRecallView;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null before calling it.
   */
  private ActivityInstallDialogBinding(@NonNull FrameLayout rootView_, @NonNull View adaptLayout,
      @NonNull HnShadowLayout adaptLayoutFoldable, @NonNull HwProgressButton btnInstall,
      @NonNull RoundedImageView downAppIcon, @NonNull HwTextView downAppName,
      @NonNull TextView downTips, @NonNull HnShadowLayout installView,
      @NonNull HnShadowLayout installViewFoldable, @NonNull InstallFrameLayout installViewInner,
      @NonNull WebView installWebview, @NonNull NoticeView noticeView,
      @NonNull RoundedImageView recallAppIcon, @NonNull HwTextView recallAppName,
      @NonNull HwProgressButton recallBtnOpen, @NonNull HwTextView recallTips,
      @NonNull RelativeLayout rlTipsZh, @NonNull LinearLayout rlTipsZhReverse,
      @NonNull FrameLayout rootView, @NonNull LinearLayout suspendDownView,
      @NonNull LinearLayout suspendRecallView) {
    this.rootView_ = rootView_;
    this.adaptLayout = adaptLayout;
    this.adaptLayoutFoldable = adaptLayoutFoldable;
    this.btnInstall = btnInstall;
    this.downAppIcon = downAppIcon;
    this.downAppName = downAppName;
    this.downTips = downTips;
    this.installView = installView;
    this.installViewFoldable = installViewFoldable;
    this.installViewInner = installViewInner;
    this.installWebview = installWebview;
    this.noticeView = noticeView;
    this.recallAppIcon = recallAppIcon;
    this.recallAppName = recallAppName;
    this.recallBtnOpen = recallBtnOpen;
    this.recallTips = recallTips;
    this.rlTipsZh = rlTipsZh;
    this.rlTipsZhReverse = rlTipsZhReverse;
    this.rootView = rootView;
    this.suspendDownView = suspendDownView;
    this.suspendRecallView = suspendRecallView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so inflate returns the layout's root rather than
    // parent. parent is still passed so the root gets layout parameters created from it. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInstallDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names exactly the view that
    // was not found.
    int id;
    // Every break jumps straight to the exception code after this block. The return at the block's
    // end is reached only when all lookups found their view.
    missingId: {
      id = R$id.adapt_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has this id.
      View adaptLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptLayout == null) {
        break missingId;
      }

      id = R$id.adapt_layout_foldable;
      // Each cast assumes the view with this id has the matching class. A view of another class
      // throws ClassCastException here instead of the missing-view error.
      HnShadowLayout adaptLayoutFoldable = (HnShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (adaptLayoutFoldable == null) {
        break missingId;
      }

      id = R$id.btn_install;
      HwProgressButton btnInstall = (HwProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R$id.down_app_icon;
      RoundedImageView downAppIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (downAppIcon == null) {
        break missingId;
      }

      id = R$id.down_app_name;
      HwTextView downAppName = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (downAppName == null) {
        break missingId;
      }

      id = R$id.down_tips;
      TextView downTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downTips == null) {
        break missingId;
      }

      id = R$id.install_view;
      HnShadowLayout installView = (HnShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (installView == null) {
        break missingId;
      }

      id = R$id.install_view_foldable;
      HnShadowLayout installViewFoldable = (HnShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (installViewFoldable == null) {
        break missingId;
      }

      id = R$id.install_view_inner;
      InstallFrameLayout installViewInner = (InstallFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (installViewInner == null) {
        break missingId;
      }

      id = R$id.install_webview;
      WebView installWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (installWebview == null) {
        break missingId;
      }

      id = R$id.notice_view;
      NoticeView noticeView = (NoticeView) ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R$id.recall_app_icon;
      RoundedImageView recallAppIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (recallAppIcon == null) {
        break missingId;
      }

      id = R$id.recall_app_name;
      HwTextView recallAppName = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (recallAppName == null) {
        break missingId;
      }

      id = R$id.recall_btn_open;
      HwProgressButton recallBtnOpen = (HwProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (recallBtnOpen == null) {
        break missingId;
      }

      id = R$id.recall_tips;
      HwTextView recallTips = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (recallTips == null) {
        break missingId;
      }

      id = R$id.rl_tips_zh;
      RelativeLayout rlTipsZh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTipsZh == null) {
        break missingId;
      }

      id = R$id.rl_tips_zh_reverse;
      LinearLayout rlTipsZhReverse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTipsZhReverse == null) {
        break missingId;
      }

      // The root stands in for the rootView field. This cast happens before the last two lookups,
      // so a root that is not a FrameLayout fails with ClassCastException even when those views
      // are absent.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R$id.suspend_down_view;
      LinearLayout suspendDownView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suspendDownView == null) {
        break missingId;
      }

      id = R$id.suspend_recall_view;
      LinearLayout suspendRecallView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suspendRecallView == null) {
        break missingId;
      }

      // Arguments follow the field order. rootView2 fills the rootView slot, so both root fields
      // hold one view.
      return new ActivityInstallDialogBinding((FrameLayout) rootView, adaptLayout,
          adaptLayoutFoldable, btnInstall, downAppIcon, downAppName, downTips, installView,
          installViewFoldable, installViewInner, installWebview, noticeView, recallAppIcon,
          recallAppName, recallBtnOpen, recallTips, rlTipsZh, rlTipsZhReverse, rootView2,
          suspendDownView, suspendRecallView);
    }
    // Reached only through a break. For example, if btn_install is absent, the lookups stop after
    // down_app_name has been checked, id still holds btn_install, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
