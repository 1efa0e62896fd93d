/*
 * Holds the two views of the short-play video item layout, the ExposureConstraintLayout container
 * and its VerticalVideoPlayerView, and offers static ways to obtain one. The inflate overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal; bind does the same
 * for a view that already exists. The concrete subclass supplies the view references to the
 * constructor.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.VerticalVideoPlayerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_mainpage.R;

public abstract class HomepageCategoryShortPlayVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ExposureConstraintLayout itemShortPlayLayout;

  @NonNull
  public final VerticalVideoPlayerView shortPlayerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  public HomepageCategoryShortPlayVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureConstraintLayout itemShortPlayLayout,
      VerticalVideoPlayerView shortPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShortPlayLayout = itemShortPlayLayout;
    this.shortPlayerView = shortPlayerView;
  }

  @NonNull
  public static HomepageCategoryShortPlayVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageCategoryShortPlayVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the inflated view gets no parent layout
    // params and stays unattached.
    return ViewDataBinding.<HomepageCategoryShortPlayVideoItemBinding>inflateInternal(inflater, R.layout.homepage_category_short_play_video_item, null, false, bindingComponent);
  }

  @NonNull
  public static HomepageCategoryShortPlayVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageCategoryShortPlayVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<HomepageCategoryShortPlayVideoItemBinding>inflateInternal(inflater, R.layout.homepage_category_short_play_video_item, root, attachToRoot, bindingComponent);
  }

  public static HomepageCategoryShortPlayVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageCategoryShortPlayVideoItemBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from homepage_category_short_play_video_item; the
    // layout id is passed so that the matching binding class is created for the view.
    return (HomepageCategoryShortPlayVideoItemBinding)bind(bindingComponent, view, R.layout.homepage_category_short_play_video_item);
  }
}
