/*
 * Declares the typed binding for the video autoplay setting layout. It holds final references to
 * the fifteen views the layout exposes, plus two bindable variables: a
 * VideoAutoplaySettingViewModel and a click listener. Fields are filled once in the constructor
 * from views a subclass supplies. The setters are abstract, so the subclass decides how a new
 * value reaches the views. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_person_video_autoplay_setting, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwradiobutton.widget.HwRadioButton;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.VideoAutoplaySettingViewModel;

public abstract class ActivityPersonVideoAutoplaySettingBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor from casts made by the subclass, so
   * each type here must match the view found at that slot.
   */
  public final HwRadioButton btnTurnOff;

  public final HwRadioButton btnTurnOn;

  public final HwRadioButton btnWlanOnly;

  public final HnBlurBasePattern hnBlurPattern;

  public final HnListCardLayout listCardTurnOff;

  public final HnListCardLayout listCardTurnOn;

  public final HnListCardLayout listCardWlanOnly;

  public final LinearLayout llVideoAutoplayContent;

  public final HwTextView tvBatteryWarn;

  public final HwTextView tvTurnOff;

  public final HwTextView tvTurnOn;

  public final HwTextView tvWlanOnly;

  public final HwScrollView videoAutoplayScrollView;

  public final RelativeLayout videoAutoplaySettingItem;

  public final HwToolbar videoAutoplaySettingsToolbar;

  @Bindable
  public VideoAutoplaySettingViewModel mVideoAutoplayViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * rest of the arguments are stored unchanged.
   */
  public ActivityPersonVideoAutoplaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwRadioButton btnTurnOff, HwRadioButton btnTurnOn,
      HwRadioButton btnWlanOnly, HnBlurBasePattern hnBlurPattern, HnListCardLayout listCardTurnOff,
      HnListCardLayout listCardTurnOn, HnListCardLayout listCardWlanOnly,
      LinearLayout llVideoAutoplayContent, HwTextView tvBatteryWarn, HwTextView tvTurnOff,
      HwTextView tvTurnOn, HwTextView tvWlanOnly, HwScrollView videoAutoplayScrollView,
      RelativeLayout videoAutoplaySettingItem, HwToolbar videoAutoplaySettingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOff = btnTurnOff;
    this.btnTurnOn = btnTurnOn;
    this.btnWlanOnly = btnWlanOnly;
    this.hnBlurPattern = hnBlurPattern;
    this.listCardTurnOff = listCardTurnOff;
    this.listCardTurnOn = listCardTurnOn;
    this.listCardWlanOnly = listCardWlanOnly;
    this.llVideoAutoplayContent = llVideoAutoplayContent;
    this.tvBatteryWarn = tvBatteryWarn;
    this.tvTurnOff = tvTurnOff;
    this.tvTurnOn = tvTurnOn;
    this.tvWlanOnly = tvWlanOnly;
    this.videoAutoplayScrollView = videoAutoplayScrollView;
    this.videoAutoplaySettingItem = videoAutoplaySettingItem;
    this.videoAutoplaySettingsToolbar = videoAutoplaySettingsToolbar;
  }

  public VideoAutoplaySettingViewModel getVideoAutoplayViewModel() {
    return mVideoAutoplayViewModel;
  }

  /**
   * Implemented by the subclass, which chooses whether a new value marks anything dirty.
   */
  public abstract void setVideoAutoplayViewModel(
      VideoAutoplaySettingViewModel videoAutoplayViewModel);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  /**
   * Uses the default component and no parent, so the returned root is not attached anywhere.
   */
  public static ActivityPersonVideoAutoplaySettingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonVideoAutoplaySettingBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonVideoAutoplaySettingBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // All inflation with a parent reaches the layout resource here; the component arrives as a
    // plain Object.
    return ViewDataBinding.<ActivityPersonVideoAutoplaySettingBinding>inflateInternal(inflater, R.layout.activity_person_video_autoplay_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPersonVideoAutoplaySettingBinding inflate(
      LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the result has no parent until the caller adds its root
    // view.
    return ViewDataBinding.<ActivityPersonVideoAutoplaySettingBinding>inflateInternal(inflater, R.layout.activity_person_video_autoplay_setting, null, false, component);
  }

  public static ActivityPersonVideoAutoplaySettingBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonVideoAutoplaySettingBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from activity_person_video_autoplay_setting.
    return (ActivityPersonVideoAutoplaySettingBinding)bind(component, view, R.layout.activity_person_video_autoplay_setting);
  }
}
