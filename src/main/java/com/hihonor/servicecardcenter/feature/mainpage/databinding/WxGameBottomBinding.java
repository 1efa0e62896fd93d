/*
 * Wraps the wx_game_bottom layout so callers get its views as typed fields instead of repeated id
 * lookups. The inflate overloads inflate the layout and hand its root to bind, which finds each
 * required child by id, builds the object only when every lookup succeeds, and otherwise throws
 * naming the first missing id. The root ConstraintLayout is held twice, as the private rootView
 * returned by getRoot and as the public wxGameBottomContainer.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RootViewProvider;

public final class WxGameBottomBinding implements RootViewProvider {
  /**
   * Set by bind to the same object as wxGameBottomContainer, since the layout's root is also that
   * container.
   */
  private final ConstraintLayout rootView;

  public final HwButton btnOpen;

  public final HwImageView ivLogo;

  public final LinearLayout llTextContainer;

  public final HwTextView tvCategory;

  public final HwTextView tvDesc;

  public final HwTextView tvTitle;

  public final ConstraintLayout wxGameBottomContainer;

  private WxGameBottomBinding(ConstraintLayout rootView, HwButton btnOpen,
      HwImageView ivLogo, LinearLayout llTextContainer,
      HwTextView tvCategory, HwTextView tvDesc, HwTextView tvTitle,
      ConstraintLayout wxGameBottomContainer) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivLogo = ivLogo;
    this.llTextContainer = llTextContainer;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.wxGameBottomContainer = wxGameBottomContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WxGameBottomBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the view is not attached and layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static WxGameBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand makes bind always get the layout's own
    // root. With true, LayoutInflater would return the parent instead. If attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.wx_game_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WxGameBottomBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below with id still holding the
    // view that was missing. The only normal exit is the return at its end.
    missingId: {
      id = R.id.btn_open;
      HwButton btnOpen = (HwButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      HwImageView ivLogo = (HwImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      HwTextView tvCategory = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HwTextView tvDesc = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is the container. A root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout wxGameBottomContainer = (ConstraintLayout) rootView;

      return new WxGameBottomBinding((ConstraintLayout) rootView, btnOpen, ivLogo,
          llTextContainer, tvCategory, tvDesc, tvTitle, wxGameBottomContainer);
    }
    // getResourceName turns the int id back into its resource name. For example, if tv_desc is
    // absent, the message ends in that view's name, of the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
