/*
 * Gives typed access to the views of the fragment_small_game layout and provides static factories
 * that either inflate that layout or attach to a view tree that already exists. The shorter
 * inflate and bind overloads fetch the default binding component from DataBindingUtil. They then
 * delegate to the deprecated overloads, which take the component explicitly and call into
 * ViewDataBinding. A subclass locates the views and passes them to the constructor, which stores
 * them in final fields that stay fixed for the lifetime of the binding.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;

/**
 * Abstract because a subclass does the view lookup and the rebind cycle; callers only handle this
 * type and its fields.
 */
public abstract class FragmentSmallGameBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurTopContainer gameHnBlurTopContainer;

  @NonNull
  public final HnBlurBottomContainer hnBlurBottomContainer;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final CustomSearchView relativeSearch;

  @NonNull
  public final RelativeLayout searchIconRl;

  @NonNull
  public final HwSubTabWidget subTabLayout;

  @NonNull
  public final CustomHwViewPager viewPager;

  /**
   * The root of the inflated layout; it is the one view the subclass takes from slot 0 of its view
   * array rather than from an id lookup.
   */
  @NonNull
  public final HnBlurBasePattern viewRoot;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * subclass shown here passes 0.
   */
  public FragmentSmallGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurTopContainer gameHnBlurTopContainer, HnBlurBottomContainer hnBlurBottomContainer,
      LinearLayout llSearchContainer, LinearLayout llSearchContent, LinearLayout llSearchTitle,
      CustomSearchView relativeSearch, RelativeLayout searchIconRl, HwSubTabWidget subTabLayout,
      CustomHwViewPager viewPager, HnBlurBasePattern viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameHnBlurTopContainer = gameHnBlurTopContainer;
    this.hnBlurBottomContainer = hnBlurBottomContainer;
    this.llSearchContainer = llSearchContainer;
    this.llSearchContent = llSearchContent;
    this.llSearchTitle = llSearchTitle;
    this.relativeSearch = relativeSearch;
    this.searchIconRl = searchIconRl;
    this.subTabLayout = subTabLayout;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static FragmentSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root is used only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_small_game and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<FragmentSmallGameBinding>inflateInternal(inflater, R.layout.fragment_small_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallGameBinding>inflateInternal(inflater, R.layout.fragment_small_game, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_small_game, because the lookup
   * below is keyed on that layout id.
   */
  public static FragmentSmallGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this type.
    return (FragmentSmallGameBinding)bind(component, view, R.layout.fragment_small_game);
  }
}
