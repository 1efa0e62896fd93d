/*
 * Declares the typed view fields for the wx_game_floor_layout_video layout as a ViewDataBinding,
 * leaving the binding logic to a subclass. Every static inflate or bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The object those
 * calls return is cast to this type, so callers can reach the five views directly.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.category.widget.HorizontalBigPicRecycleView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class WxGameFloorLayoutVideoBinding extends ViewDataBinding {
  public final ExposureLinearLayout categoryContainer;

  public final HorizontalBigPicRecycleView homePlayerRecyclerView;

  /**
   * The layout's root view. The subclass fills it from slot 0 of the mapped views.
   */
  public final ConstraintLayout shelfContainer;

  public final HwTextView tvCategoryName;

  public final HwTextView tvMore;

  public WxGameFloorLayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLinearLayout categoryContainer,
      HorizontalBigPicRecycleView homePlayerRecyclerView, ConstraintLayout shelfContainer,
      HwTextView tvCategoryName, HwTextView tvMore) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.homePlayerRecyclerView = homePlayerRecyclerView;
    this.shelfContainer = shelfContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
  }

  public static WxGameFloorLayoutVideoBinding inflate(LayoutInflater inflater) {
    // Delegates through the component overload with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WxGameFloorLayoutVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxGameFloorLayoutVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // inflateInternal performs the inflation and the optional attach, then binds the result.
    return ViewDataBinding.<WxGameFloorLayoutVideoBinding>inflateInternal(inflater, R.layout.wx_game_floor_layout_video, parent, attachToParent, component);
  }

  @Deprecated
  public static WxGameFloorLayoutVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WxGameFloorLayoutVideoBinding>inflateInternal(inflater, R.layout.wx_game_floor_layout_video, null, false, component);
  }

  public static WxGameFloorLayoutVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxGameFloorLayoutVideoBinding bind(View view,
      Object component) {
    // The inherited three-argument bind, keyed by layout id, produces the instance, which is then
    // cast to this class.
    return (WxGameFloorLayoutVideoBinding)bind(component, view, R.layout.wx_game_floor_layout_video);
  }
}
