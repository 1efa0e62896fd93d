/*
 * Declares the typed view fields for the wxgame_floor_layout_subject layout as an abstract
 * ViewDataBinding. All inflate and bind overloads route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. The result is cast to this class. The nine fields cover a category header,
 * a cover-picture block inside an exposure frame, and a recycler view, under a LinearLayout root.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class WxgameFloorLayoutSubjectBinding extends ViewDataBinding {
  public final ExposureLinearLayout categoryContainer;

  public final ConstraintLayout cslCategoryContainer;

  public final HwImageView ivCoverPic;

  public final ExposureFrameLayout ivExposureRoot;

  public final HwRecyclerView recyclerView;

  /**
   * The layout's root. The subclass fills it from slot 0 of the mapped views.
   */
  public final LinearLayout shelfContainer;

  public final HwTextView tvCategoryName;

  public final HwTextView tvMore;

  /**
   * Uses a different HwTextView class from tvCategoryName and tvMore, so code that handles these
   * views must not assume they share one type.
   */
  public final com.hihonor.android.widget.HwTextView tvSlogan;

  public WxgameFloorLayoutSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureLinearLayout categoryContainer,
      ConstraintLayout cslCategoryContainer, HwImageView ivCoverPic,
      ExposureFrameLayout ivExposureRoot, HwRecyclerView recyclerView,
      LinearLayout shelfContainer, HwTextView tvCategoryName, HwTextView tvMore,
      com.hihonor.android.widget.HwTextView tvSlogan) {
    // The subclass passes 0 as the local field count, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.cslCategoryContainer = cslCategoryContainer;
    this.ivCoverPic = ivCoverPic;
    this.ivExposureRoot = ivExposureRoot;
    this.recyclerView = recyclerView;
    this.shelfContainer = shelfContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
    this.tvSlogan = tvSlogan;
  }

  public static WxgameFloorLayoutSubjectBinding inflate(LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WxgameFloorLayoutSubjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxgameFloorLayoutSubjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // inflateInternal inflates the layout, attaches it if asked, and binds the resulting view.
    return ViewDataBinding.<WxgameFloorLayoutSubjectBinding>inflateInternal(inflater, R.layout.wxgame_floor_layout_subject, parent, attachToParent, component);
  }

  @Deprecated
  public static WxgameFloorLayoutSubjectBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WxgameFloorLayoutSubjectBinding>inflateInternal(inflater, R.layout.wxgame_floor_layout_subject, null, false, component);
  }

  public static WxgameFloorLayoutSubjectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxgameFloorLayoutSubjectBinding bind(View view,
      Object component) {
    // The inherited bind keyed by layout id builds the instance, and the cast narrows it to this
    // class.
    return (WxgameFloorLayoutSubjectBinding)bind(component, view, R.layout.wxgame_floor_layout_subject);
  }
}
