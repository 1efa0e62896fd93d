/*
 * Holds typed references to the views of the activity_personal_center layout, plus two bindable
 * variables: a MineViewModel and one shared click listener. It builds on the data binding
 * library's ViewDataBinding. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills every view field once
 * through the constructor and implements the two setters, which store a variable and schedule a
 * rebind. Callers read the views directly and set the variables. The getters return whatever the
 * last setter stored, which is null until a setter runs.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MineViewModel;

/**
 * Every view field is final and set once in the constructor, so an instance always refers to the
 * views of the single hierarchy it was created for.
 */
public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountBindItem;

  @NonNull
  public final HwImageView bindMoreImage;

  @NonNull
  public final HwTextView bindTitle;

  @NonNull
  public final HwButton btnLogin;

  @NonNull
  public final RelativeLayout debugWebItem;

  @NonNull
  public final HwImageView debugwebMoreImage;

  @NonNull
  public final HwImageView engineMoreArrow;

  @NonNull
  public final HwTextView engineTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HnListCardLayout helperCard;

  @NonNull
  public final RelativeLayout helperItem;

  @NonNull
  public final HwImageView helperMoreArrow;

  @NonNull
  public final HwProgressBar helperProressbar;

  @NonNull
  public final HwTextView helperTitle;

  @NonNull
  public final HnBlurBottomContainer hnBlurBottomContainer;

  @NonNull
  public final HwImageView ivHeader;

  @NonNull
  public final HnListCardLayout llAccountBindItem;

  @NonNull
  public final HnListCardLayout llDebugWeb;

  @NonNull
  public final HnListCardLayout llQuickEngineHnListCardLayout;

  @NonNull
  public final HwImageView menuSearch;

  @NonNull
  public final HwImageView menuSetting;

  @NonNull
  public final SpringBackMotionLayout motion;

  @NonNull
  public final WrapScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final RelativeLayout quickEngine;

  @NonNull
  public final HwTextView tvName;

  @NonNull
  public final HwTextView tvSubTitle;

  @NonNull
  public final HwTextView tvTitle;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewMenu;

  @NonNull
  public final HnBlurBasePattern viewRoot;

  @NonNull
  public final HwEditText webUrlTv;

  /**
   * Holds the last model passed to setMineViewModel, which the subclass reads when bindings
   * execute. Assigning this field directly marks nothing dirty and requests no rebind.
   */
  @Bindable
  public MineViewModel mMineViewModel;

  /**
   * Holds the listener passed to setOnClickListener. Null is accepted and is then set on each
   * clickable view, so clicks on those views reach no callback.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies each view already cast. _localFieldCount tells ViewDataBinding how many
   * observable sources the subclass may register.
   */
  public ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountBindItem, HwImageView bindMoreImage, HwTextView bindTitle,
      HwButton btnLogin, RelativeLayout debugWebItem, HwImageView debugwebMoreImage,
      HwImageView engineMoreArrow, HwTextView engineTitle, FrameLayout flContent,
      HnListCardLayout helperCard, RelativeLayout helperItem, HwImageView helperMoreArrow,
      HwProgressBar helperProressbar, HwTextView helperTitle,
      HnBlurBottomContainer hnBlurBottomContainer, HwImageView ivHeader,
      HnListCardLayout llAccountBindItem, HnListCardLayout llDebugWeb,
      HnListCardLayout llQuickEngineHnListCardLayout, HwImageView menuSearch, HwImageView menuSetting,
      SpringBackMotionLayout motion, WrapScrollView nestedScroll, ConstraintLayout normalView,
      RelativeLayout quickEngine, HwTextView tvName, HwTextView tvSubTitle, HwTextView tvTitle,
      View viewHeader, View viewMenu, HnBlurBasePattern viewRoot, HwEditText webUrlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBindItem = accountBindItem;
    this.bindMoreImage = bindMoreImage;
    this.bindTitle = bindTitle;
    this.btnLogin = btnLogin;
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
    this.menuSearch = menuSearch;
    this.menuSetting = menuSetting;
    this.motion = motion;
    this.nestedScroll = nestedScroll;
    this.normalView = normalView;
    this.quickEngine = quickEngine;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewMenu = viewMenu;
    this.viewRoot = viewRoot;
    this.webUrlTv = webUrlTv;
  }

  /**
   * The implementation stores the model and marks bindings dirty. A null model is accepted: the
   * bound views then fall back to empty text, hidden cards and no header URL on the next rebind.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached and its XML layout parameters are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_personal_center, instead of inflating a
   * new hierarchy.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking an explicit component are marked deprecated, yet the non-deprecated ones
   * above call them, passing the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding object the data binding
    // mapper creates for that layout.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
