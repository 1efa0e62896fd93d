/*
 * Gives typed access to the views of the fragment_fastservice layout and carries one bindable
 * variable, a FastServiceViewModel. A binding comes from inflating the layout or from binding a
 * view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that pass the layout id to the
 * ViewDataBinding base class. The base class builds the concrete subclass, whose constructor
 * passes the found views here to be kept in final fields. Callers set the view model through the
 * abstract setter, which the subclass implements, and read it back through
 * getFastServiceViewModel.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.CustomViewPager;
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.FastServiceViewModel;

public abstract class FragmentFastserviceBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurBottomContainer hnBlurBottomContainer;

  @NonNull
  public final HnBlurTopContainer hnBlurTopContainer;

  @NonNull
  public final CustomViewPager hwViewPager;

  @NonNull
  public final HwSubTabWidget hwsubtabLayout;

  @NonNull
  public final RelativeLayout ivEditHorizontal;

  @NonNull
  public final HwImageView ivEditHorizontalImage;

  @NonNull
  public final RelativeLayout ivEditVertical;

  @NonNull
  public final HwImageView ivEditVerticalImage;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final CustomSearchView relativeSearch;

  @NonNull
  public final RelativeLayout searchIconRl;

  @NonNull
  public final HnBlurBasePattern viewRoot;

  /**
   * Stays null until a model is set, so code reading it through the getter must handle null.
   */
  @Bindable
  public FastServiceViewModel mFastServiceViewModel;

  /**
   * Stores each view once. The subclass must pass its array entries in this parameter order. Three
   * RelativeLayouts, two HwImageViews and two LinearLayouts share types, so a swap among them
   * would still compile and bind the wrong view.
   */
  public FragmentFastserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurBottomContainer hnBlurBottomContainer, HnBlurTopContainer hnBlurTopContainer,
      CustomViewPager hwViewPager, HwSubTabWidget hwsubtabLayout, RelativeLayout ivEditHorizontal,
      HwImageView ivEditHorizontalImage, RelativeLayout ivEditVertical,
      HwImageView ivEditVerticalImage, LinearLayout llSearchContent, LinearLayout llSearchTitle,
      CustomSearchView relativeSearch, RelativeLayout searchIconRl, HnBlurBasePattern viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnBlurBottomContainer = hnBlurBottomContainer;
    this.hnBlurTopContainer = hnBlurTopContainer;
    this.hwViewPager = hwViewPager;
    this.hwsubtabLayout = hwsubtabLayout;
    this.ivEditHorizontal = ivEditHorizontal;
    this.ivEditHorizontalImage = ivEditHorizontalImage;
    this.ivEditVertical = ivEditVertical;
    this.ivEditVerticalImage = ivEditVerticalImage;
    this.llSearchContent = llSearchContent;
    this.llSearchTitle = llSearchTitle;
    this.relativeSearch = relativeSearch;
    this.searchIconRl = searchIconRl;
    this.viewRoot = viewRoot;
  }

  /**
   * Left abstract so the concrete subclass decides how a new model is recorded. setVariable routes
   * the matching id here.
   */
  public abstract void setFastServiceViewModel(@Nullable FastServiceViewModel fastServiceViewModel);

  @Nullable
  public FastServiceViewModel getFastServiceViewModel() {
    return mFastServiceViewModel;
  }

  @NonNull
  public static FragmentFastserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFastserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastserviceBinding>inflateInternal(inflater, R.layout.fragment_fastservice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFastserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the fragment_fastservice layout id. This one
    // fixes the parent to null and attachToRoot to false.
    return ViewDataBinding.<FragmentFastserviceBinding>inflateInternal(inflater, R.layout.fragment_fastservice, null, false, component);
  }

  public static FragmentFastserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_fastservice layout, since that layout id selects
    // the binding class the cast relies on.
    return (FragmentFastserviceBinding)bind(component, view, R.layout.fragment_fastservice);
  }
}
