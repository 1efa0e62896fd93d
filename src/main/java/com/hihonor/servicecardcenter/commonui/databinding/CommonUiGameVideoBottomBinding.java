/*
 * Typed view holder for the game video bottom layout: a logo image, an open button, a text column
 * with title, category and description, and its ConstraintLayout root. The inflate overloads build
 * a new tree from the layout resource and the bind overloads wrap an existing one. Each overload
 * lacking a component argument fills in DataBindingUtil's default component before delegating with
 * the same layout id. The item bindings hold an instance of this type as their nested bottom
 * section, and the constructor only stores the views its subclass passes in.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CommonUiGameVideoBottomBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btnOpen;

  @NonNull
  public final HwImageView ivLogo;

  /**
   * Holds the three text views, whose fields appear separately below.
   */
  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final HwTextView tvCategory;

  @NonNull
  public final HwTextView tvDesc;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Shares its name with the nested-binding field of the item bindings, but here it is this
   * layout's own ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout wxGameBottomContainer;

  public CommonUiGameVideoBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btnOpen, HwImageView ivLogo, LinearLayout llTextContainer,
      HwTextView tvCategory, HwTextView tvDesc, HwTextView tvTitle,
      ConstraintLayout wxGameBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivLogo = ivLogo;
    this.llTextContainer = llTextContainer;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.wxGameBottomContainer = wxGameBottomContainer;
  }

  @NonNull
  public static CommonUiGameVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonUiGameVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false it stays detached but takes
   * layout params from a non-null root.
   */
  @NonNull
  @Deprecated
  public static CommonUiGameVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUiGameVideoBottomBinding>inflateInternal(inflater, R.layout.common_ui_game_video_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view where it is
   * needed.
   */
  @NonNull
  @Deprecated
  public static CommonUiGameVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonUiGameVideoBottomBinding>inflateInternal(inflater, R.layout.common_ui_game_video_bottom, null, false, component);
  }

  /**
   * view must be the root of this bottom layout; the lookup uses that layout id and the result is
   * cast to this type.
   */
  public static CommonUiGameVideoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUiGameVideoBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonUiGameVideoBottomBinding)bind(component, view, R.layout.common_ui_game_video_bottom);
  }
}
