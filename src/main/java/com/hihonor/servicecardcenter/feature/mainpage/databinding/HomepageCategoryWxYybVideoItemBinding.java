/*
 * Exposes six views of the homepage_category_wx_yyb_video_item layout: an ExposureLinearLayout
 * container, a ConstraintLayout, a VerticalVideoPlayerView, an HwImageView, an HwTextView and an
 * HwButton. Component-free inflate and bind overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call inflateInternal or the shared bind
 * with this layout id. The concrete subclass fills the final fields through the constructor.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.VerticalVideoPlayerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class HomepageCategoryWxYybVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btServiceOpen;

  @NonNull
  public final ConstraintLayout itemBarLayout;

  @NonNull
  public final ExposureLinearLayout itemContainer;

  @NonNull
  public final HwImageView ivLogo;

  @NonNull
  public final HwTextView serviceNameText;

  @NonNull
  public final VerticalVideoPlayerView videoPlayerView;

  /**
   * The view parameters come in field-name order, not slot order; the subclass reorders its
   * bindings array to match, so btServiceOpen receives slot 5 first.
   */
  public HomepageCategoryWxYybVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btServiceOpen, ConstraintLayout itemBarLayout,
      ExposureLinearLayout itemContainer, HwImageView ivLogo, HwTextView serviceNameText,
      VerticalVideoPlayerView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btServiceOpen = btServiceOpen;
    this.itemBarLayout = itemBarLayout;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
    this.serviceNameText = serviceNameText;
    this.videoPlayerView = videoPlayerView;
  }

  @NonNull
  public static HomepageCategoryWxYybVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageCategoryWxYybVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view whose root layout_ attributes
    // are not applied.
    return ViewDataBinding.<HomepageCategoryWxYybVideoItemBinding>inflateInternal(inflater, R.layout.homepage_category_wx_yyb_video_item, null, false, bindingComponent);
  }

  @NonNull
  public static HomepageCategoryWxYybVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageCategoryWxYybVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<HomepageCategoryWxYybVideoItemBinding>inflateInternal(inflater, R.layout.homepage_category_wx_yyb_video_item, root, attachToRoot, bindingComponent);
  }

  public static HomepageCategoryWxYybVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageCategoryWxYybVideoItemBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Pass only a view inflated from homepage_category_wx_yyb_video_item, because the result of
    // the shared bind is cast to this type.
    return (HomepageCategoryWxYybVideoItemBinding)bind(bindingComponent, view, R.layout.homepage_category_wx_yyb_video_item);
  }
}
