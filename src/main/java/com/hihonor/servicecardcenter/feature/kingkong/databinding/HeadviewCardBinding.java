/*
 * Typed holder for the views of the headview_card layout: a constraint container, a header image,
 * an introduction text and a plain View, stored as non-null fields with no bindable variables.
 * Static inflate methods create the tree from the layout, and bind wraps one already inflated.
 * Calls without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which pass it to ViewDataBinding.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class HeadviewCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoverContainerFade;

  @NonNull
  public final HwImageView ivHeaderPicFade;

  @NonNull
  public final HwTextView tvIntroduction;

  @NonNull
  public final View vTopSpacingHeaderPic;

  /**
   * Stores the four views in the order given; a subclass must pass them in this alphabetical field
   * order.
   */
  public HeadviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoverContainerFade, HwImageView ivHeaderPicFade,
      HwTextView tvIntroduction, View vTopSpacingHeaderPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoverContainerFade = clCoverContainerFade;
    this.ivHeaderPicFade = ivHeaderPicFade;
    this.tvIntroduction = tvIntroduction;
    this.vTopSpacingHeaderPic = vTopSpacingHeaderPic;
  }

  @NonNull
  public static HeadviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadviewCardBinding>inflateInternal(inflater, R.layout.headview_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must attach the root to a parent.
    return ViewDataBinding.<HeadviewCardBinding>inflateInternal(inflater, R.layout.headview_card, null, false, component);
  }

  /**
   * Use for a view inflated from headview_card; the default component is supplied.
   */
  public static HeadviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadviewCardBinding)bind(component, view, R.layout.headview_card);
  }
}
