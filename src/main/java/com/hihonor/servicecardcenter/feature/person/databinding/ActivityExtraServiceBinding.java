/*
 * Gives typed access to the views of the activity_extra_service layout and holds two bindable
 * variables: a click listener and an ExtraServiceViewModel. Callers get an instance through the
 * static inflate or bind methods. All of them pass R.layout.activity_extra_service to
 * ViewDataBinding, and when no component is given they use DataBindingUtil.getDefaultComponent().
 * The constructor receives every view already resolved and stores each one in a final field, so
 * the fields never change after construction. Setting the listener and view model is left to a
 * concrete subclass, while the getters here only return the stored fields.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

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

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExtraServiceViewModel;

/**
 * Abstract, so an instance can only come from a subclass, which callers reach through the static
 * inflate and bind methods below rather than by calling the constructor.
 */
public abstract class ActivityExtraServiceBinding extends ViewDataBinding {
  @NonNull
  public final View aboutBottomLine;

  @NonNull
  public final RelativeLayout aboutItem;

  @NonNull
  public final HwImageView aboutMoreImage;

  @NonNull
  public final HwTextView aboutTitleTv;

  @NonNull
  public final HwImageView gestureMoreImage;

  @NonNull
  public final RelativeLayout gestureSettingItem;

  @NonNull
  public final HwTextView gestureTitleTv;

  @NonNull
  public final HnBlurBasePattern hnBlurPattern;

  @NonNull
  public final HwSwitch improvementPlanSwitch;

  @NonNull
  public final HnListCardLayout llAbout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final HnListCardLayout llGesture;

  @NonNull
  public final HnListCardLayout llRecommended;

  @NonNull
  public final LinearLayout llSwich;

  @NonNull
  public final HnListCardLayout llVideoAutoplay;

  @NonNull
  public final HnListCardLayout participateActivity;

  @NonNull
  public final HwSwitch participateActivitySwitch;

  @NonNull
  public final HwTextView personalInfoCollectionTitle;

  @NonNull
  public final HwTextView personalInfoSharedTitle;

  @NonNull
  public final HnListCardLayout personalInformationCollection;

  @NonNull
  public final HnListCardLayout personalInformationShared;

  @NonNull
  public final HwSwitch personalizedRecommendationSwitch;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HwScrollView scrollview;

  @NonNull
  public final HwToolbar toolbar;

  @NonNull
  public final HwTextView tvImprovementPlanSwitch;

  @NonNull
  public final HwTextView tvParticipateActivityTitle;

  @NonNull
  public final HwTextView tvPersonalizedRecommendationSwitch;

  @NonNull
  public final HnListCardLayout updateCard;

  @NonNull
  public final HwImageView updateIvArrowRight;

  @NonNull
  public final HwProgressBar updateProressbar;

  @NonNull
  public final HwTextView updateTitle;

  @NonNull
  public final RelativeLayout updaterItem;

  @NonNull
  public final HwImageView videoAutoplayMoreImage;

  @NonNull
  public final RelativeLayout videoAutoplaySettingItem;

  @NonNull
  public final HwTextView videoAutoplayTitleTv;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public ExtraServiceViewModel mViewModel;

  /**
   * Each view parameter is copied into the field of the same name. Because the parameter list is
   * long and many parameters share a type, passing views in the wrong order would compile but bind
   * the wrong widget, for example swapping two HwSwitch arguments.
   */
  public ActivityExtraServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutBottomLine, RelativeLayout aboutItem, HwImageView aboutMoreImage,
      HwTextView aboutTitleTv, HwImageView gestureMoreImage, RelativeLayout gestureSettingItem,
      HwTextView gestureTitleTv, HnBlurBasePattern hnBlurPattern, HwSwitch improvementPlanSwitch,
      HnListCardLayout llAbout, LinearLayout llContent, HnListCardLayout llGesture,
      HnListCardLayout llRecommended, LinearLayout llSwich, HnListCardLayout llVideoAutoplay,
      HnListCardLayout participateActivity, HwSwitch participateActivitySwitch,
      HwTextView personalInfoCollectionTitle, HwTextView personalInfoSharedTitle,
      HnListCardLayout personalInformationCollection, HnListCardLayout personalInformationShared,
      HwSwitch personalizedRecommendationSwitch, RelativeLayout rootLayout, HwScrollView scrollview,
      HwToolbar toolbar, HwTextView tvImprovementPlanSwitch, HwTextView tvParticipateActivityTitle,
      HwTextView tvPersonalizedRecommendationSwitch, HnListCardLayout updateCard,
      HwImageView updateIvArrowRight, HwProgressBar updateProressbar, HwTextView updateTitle,
      RelativeLayout updaterItem, HwImageView videoAutoplayMoreImage,
      RelativeLayout videoAutoplaySettingItem, HwTextView videoAutoplayTitleTv) {
    // Java requires the super call first. It hands the binding component, the root view and the
    // local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBottomLine = aboutBottomLine;
    this.aboutItem = aboutItem;
    this.aboutMoreImage = aboutMoreImage;
    this.aboutTitleTv = aboutTitleTv;
    this.gestureMoreImage = gestureMoreImage;
    this.gestureSettingItem = gestureSettingItem;
    this.gestureTitleTv = gestureTitleTv;
    this.hnBlurPattern = hnBlurPattern;
    this.improvementPlanSwitch = improvementPlanSwitch;
    this.llAbout = llAbout;
    this.llContent = llContent;
    this.llGesture = llGesture;
    this.llRecommended = llRecommended;
    this.llSwich = llSwich;
    this.llVideoAutoplay = llVideoAutoplay;
    this.participateActivity = participateActivity;
    this.participateActivitySwitch = participateActivitySwitch;
    this.personalInfoCollectionTitle = personalInfoCollectionTitle;
    this.personalInfoSharedTitle = personalInfoSharedTitle;
    this.personalInformationCollection = personalInformationCollection;
    this.personalInformationShared = personalInformationShared;
    this.personalizedRecommendationSwitch = personalizedRecommendationSwitch;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvImprovementPlanSwitch = tvImprovementPlanSwitch;
    this.tvParticipateActivityTitle = tvParticipateActivityTitle;
    this.tvPersonalizedRecommendationSwitch = tvPersonalizedRecommendationSwitch;
    this.updateCard = updateCard;
    this.updateIvArrowRight = updateIvArrowRight;
    this.updateProressbar = updateProressbar;
    this.updateTitle = updateTitle;
    this.updaterItem = updaterItem;
    this.videoAutoplayMoreImage = videoAutoplayMoreImage;
    this.videoAutoplaySettingItem = videoAutoplaySettingItem;
    this.videoAutoplayTitleTv = videoAutoplayTitleTv;
  }

  /**
   * Implementations are expected to store the listener in mOnClickListener so that
   * getOnClickListener reflects it.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract as setOnClickListener, but for mViewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(ExtraServiceViewModel viewModel);

  public ExtraServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component, so inflate(inflater, parent,
   * false) inflates using the parent's layout params without adding the view to the parent.
   */
  @NonNull
  public static ActivityExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through the two-argument overload, which inflates with a null root and attachToRoot
   * false. The resulting view is therefore detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, so no
    // cast is needed here, unlike in bind.
    return ViewDataBinding.<ActivityExtraServiceBinding>inflateInternal(inflater, R.layout.activity_extra_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout params declared on the layout's root
    // element until the view is later added to a parent.
    return ViewDataBinding.<ActivityExtraServiceBinding>inflateInternal(inflater, R.layout.activity_extra_service, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again using the default
   * component.
   */
  public static ActivityExtraServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast. Passing the
    // layout id ties the view to activity_extra_service.
    return (ActivityExtraServiceBinding)bind(component, view, R.layout.activity_extra_service);
  }
}
