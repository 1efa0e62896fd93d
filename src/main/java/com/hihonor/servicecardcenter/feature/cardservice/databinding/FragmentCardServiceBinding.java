/*
 * Gives typed access to the card service fragment layout and to one bindable CardServiceViewModel.
 * The layout holds blur top and bottom containers around a subtab strip, a view pager, search
 * controls, and edit and image views in horizontal and vertical variants. The view fields are
 * final and set once by the subclass constructor. The view model field can change through
 * setCardServiceViewModel, which this class leaves abstract, and getCardServiceViewModel reads it
 * back. The static inflate overloads and bind resolve R.layout.fragment_card_service through the
 * ViewDataBinding helpers, the shorter forms adding DataBindingUtil's default component, and cast
 * the result to this type.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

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

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.CardServiceViewModel;

public abstract class FragmentCardServiceBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurBottomContainer hnBlurBottomContainer;

  @NonNull
  public final CustomHwViewPager hwViewPager;

  @NonNull
  public final HwSubTabWidget hwsubtabLayout;

  @NonNull
  public final RelativeLayout ivEditHorizontal;

  @NonNull
  public final RelativeLayout ivEditVertical;

  @NonNull
  public final HwImageView ivImageHorizontal;

  @NonNull
  public final HwImageView ivImageVertical;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final CustomSearchView relativeSearch;

  @NonNull
  public final RelativeLayout searchIconRl;

  @NonNull
  public final HnBlurTopContainer topContainer;

  /**
   * The layout's root, taken from slot 0 of the mapped bindings in FragmentCardServiceBindingImpl.
   */
  @NonNull
  public final HnBlurBasePattern viewRoot;

  /**
   * Null until a caller sets it; the subclass setter writes this field directly and the getter
   * returns it as is.
   */
  @Bindable
  public CardServiceViewModel mCardServiceViewModel;

  /**
   * The thirteen views arrive sorted by field name, not in layout order, and several share a type
   * (three RelativeLayouts, two HwImageViews, two LinearLayouts). Swapping two same-typed
   * arguments therefore compiles but assigns the wrong view; for example, the subclass must pass
   * slot 9 for ivEditHorizontal and slot 5 for ivEditVertical.
   */
  public FragmentCardServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurBottomContainer hnBlurBottomContainer, CustomHwViewPager hwViewPager,
      HwSubTabWidget hwsubtabLayout, RelativeLayout ivEditHorizontal, RelativeLayout ivEditVertical,
      HwImageView ivImageHorizontal, HwImageView ivImageVertical, LinearLayout llSearchContent,
      LinearLayout llSearchTitle, CustomSearchView relativeSearch, RelativeLayout searchIconRl,
      HnBlurTopContainer topContainer, HnBlurBasePattern viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnBlurBottomContainer = hnBlurBottomContainer;
    this.hwViewPager = hwViewPager;
    this.hwsubtabLayout = hwsubtabLayout;
    this.ivEditHorizontal = ivEditHorizontal;
    this.ivEditVertical = ivEditVertical;
    this.ivImageHorizontal = ivImageHorizontal;
    this.ivImageVertical = ivImageVertical;
    this.llSearchContent = llSearchContent;
    this.llSearchTitle = llSearchTitle;
    this.relativeSearch = relativeSearch;
    this.searchIconRl = searchIconRl;
    this.topContainer = topContainer;
    this.viewRoot = viewRoot;
  }

  /**
   * Implemented by the subclass, which stores the value in mCardServiceViewModel.
   */
  public abstract void setCardServiceViewModel(@Nullable CardServiceViewModel cardServiceViewModel);

  @Nullable
  public CardServiceViewModel getCardServiceViewModel() {
    return mCardServiceViewModel;
  }

  @NonNull
  public static FragmentCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated two-argument overload and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to root at once; false leaves adding it to the caller, for
    // example a fragment's container.
    return (FragmentCardServiceBinding)inflateInternal(inflater, R.layout.fragment_card_service, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCardServiceBinding)inflateInternal(inflater, R.layout.fragment_card_service, null, false, bindingComponent);
  }

  /**
   * Finds views in an existing hierarchy instead of inflating; the view must come from
   * fragment_card_service for the layout id lookup to match.
   */
  public static FragmentCardServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCardServiceBinding)bind(bindingComponent, view, R.layout.fragment_card_service);
  }
}
