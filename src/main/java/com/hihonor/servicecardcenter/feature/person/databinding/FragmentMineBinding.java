/*
 * Declares the typed binding for R.layout.fragment_mine: thirty-five final view references, a
 * bindable MineViewModel and click listener with getters, abstract setters, and static inflate and
 * bind factories. The constructor stores each view a subclass hands it and does nothing else. How
 * a new view model or listener reaches the views is left to the subclass's setters. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_mine layout, falling back to
 * DataBindingUtil's default component when none is passed.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.person.presentation.view.WrapScrollView;
import com.hihonor.servicecardcenter.widget.SpringBackMotionLayout;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwedittext.widget.HwEditText;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor. Its declared type must match the cast the
   * subclass applies to the corresponding bindings slot.
   */
  public final RelativeLayout accountBindItem;

  public final HwImageView bindMoreImage;

  public final HwTextView bindTitle;

  public final HwButton btnLogin;

  public final HwButton btnPlaceholder;

  public final RelativeLayout debugWebItem;

  public final HwImageView debugwebMoreImage;

  public final HwImageView engineMoreArrow;

  public final HwTextView engineTitle;

  public final FrameLayout flContent;

  public final HnListCardLayout helperCard;

  public final RelativeLayout helperItem;

  public final HwImageView helperMoreArrow;

  public final HwProgressBar helperProressbar;

  public final HwTextView helperTitle;

  public final HnBlurBottomContainer hnBlurBottomContainer;

  public final HwImageView ivHeader;

  public final HnListCardLayout llAccountBindItem;

  public final HnListCardLayout llDebugWeb;

  public final HnListCardLayout llQuickEngineHnListCardLayout;

  public final LinearLayout menuLinear;

  public final HwImageView menuSearch;

  public final HwImageView menuSetting;

  /**
   * Typed as the project's SpringBackMotionLayout, and nestedScroll below as WrapScrollView, so
   * those slots must hold exactly these classes or a subclass.
   */
  public final SpringBackMotionLayout motion;

  public final WrapScrollView nestedScroll;

  public final HwColumnLinearLayout nestedScrollLinear;

  public final ConstraintLayout normalView;

  public final RelativeLayout quickEngine;

  /**
   * spaceView, viewHeader and viewMenu are plain View, so any view type in the layout at those ids
   * fits.
   */
  public final View spaceView;

  public final HwTextView tvSubTitle;

  public final HwTextView tvTitle;

  public final View viewHeader;

  public final View viewMenu;

  public final HnBlurBasePattern viewRoot;

  public final HwEditText webUrlTv;

  @Bindable
  public MineViewModel mMineViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the fields in alphabetical order. Many neighbours share a type (HwImageView,
   * HwTextView, HnListCardLayout, RelativeLayout), so two swapped arguments still compile and
   * silently bind the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountBindItem, HwImageView bindMoreImage, HwTextView bindTitle,
      HwButton btnLogin, HwButton btnPlaceholder, RelativeLayout debugWebItem,
      HwImageView debugwebMoreImage, HwImageView engineMoreArrow, HwTextView engineTitle,
      FrameLayout flContent, HnListCardLayout helperCard, RelativeLayout helperItem,
      HwImageView helperMoreArrow, HwProgressBar helperProressbar, HwTextView helperTitle,
      HnBlurBottomContainer hnBlurBottomContainer, HwImageView ivHeader,
      HnListCardLayout llAccountBindItem, HnListCardLayout llDebugWeb,
      HnListCardLayout llQuickEngineHnListCardLayout, LinearLayout menuLinear,
      HwImageView menuSearch, HwImageView menuSetting, SpringBackMotionLayout motion,
      WrapScrollView nestedScroll, HwColumnLinearLayout nestedScrollLinear,
      ConstraintLayout normalView, RelativeLayout quickEngine, View spaceView,
      HwTextView tvSubTitle, HwTextView tvTitle, View viewHeader, View viewMenu,
      HnBlurBasePattern viewRoot, HwEditText webUrlTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBindItem = accountBindItem;
    this.bindMoreImage = bindMoreImage;
    this.bindTitle = bindTitle;
    this.btnLogin = btnLogin;
    this.btnPlaceholder = btnPlaceholder;
    this.debugWebItem = debugWebItem;
    this.debugwebMoreImage = debugwebMoreImage;
    this.engineMoreArrow = engineMoreArrow;
    this.engineTitle = engineTitle;
    this.flContent = flContent;
    this.helperCard = helperCard;
    this.helperItem = helperItem;
    this.helperMoreArrow = helperMoreArrow;
    this.helperProressbar = helperProressbar;
    this.helperTitle = helperTitle;
    this.hnBlurBottomContainer = hnBlurBottomContainer;
    this.ivHeader = ivHeader;
    this.llAccountBindItem = llAccountBindItem;
    this.llDebugWeb = llDebugWeb;
    this.llQuickEngineHnListCardLayout = llQuickEngineHnListCardLayout;
    this.menuLinear = menuLinear;
    this.menuSearch = menuSearch;
    this.menuSetting = menuSetting;
    this.motion = motion;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLinear = nestedScrollLinear;
    this.normalView = normalView;
    this.quickEngine = quickEngine;
    this.spaceView = spaceView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewMenu = viewMenu;
    this.viewRoot = viewRoot;
    this.webUrlTv = webUrlTv;
  }

  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks bindings dirty.
   */
  public abstract void setMineViewModel(MineViewModel mineViewModel);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implemented by the subclass, which chooses the views that receive the listener.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflation with a parent reaches R.layout.fragment_mine here, with the component passed
    // as a plain Object.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false attach, so the caller must add the returned binding's root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    // The cast assumes the view came from R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
