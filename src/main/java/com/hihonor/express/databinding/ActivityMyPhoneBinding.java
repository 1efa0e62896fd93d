/*
 * Declares the views and bindable variables of the my-phone screen's layout,
 * R.layout.activity_my_phone, and leaves setBar and setMyPhoneViewModel abstract for a subclass to
 * implement. The constructor stores each located view once in a final public field, and callers
 * use these fields to reach the views. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout, and supply DataBindingUtil's default
 * component where none is passed.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.interfaces.IActionBarCallback;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.dorbebex.noticeview.NoticeView;

public abstract class ActivityMyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clMyPhoneAddTitle;

  /**
   * A nested binding for the included action bar layout, not a View; the bar callback reaches it
   * through this field.
   */
  @NonNull
  public final ViewCustomExpressActionBarBinding customActionBar;

  @NonNull
  public final LinearLayout expressColumnRemind;

  @NonNull
  public final HwImageView expressIvNextStep;

  @NonNull
  public final LinearLayout expressMyPhoneHead;

  @NonNull
  public final ViewFlipper expressNotificationPhone;

  @NonNull
  public final RelativeLayout expressRvPhoneTips;

  @NonNull
  public final HwRecyclerView expressSource;

  @NonNull
  public final HwTextView expressSourceTitle;

  @NonNull
  public final HwTextView hwsubheaderTitleRightAddPhone;

  @NonNull
  public final HwTextView hwsubheaderTitleRightMyPhone;

  @NonNull
  public final HwColumnLinearLayout llExpressSource;

  @NonNull
  public final HwColumnLinearLayout llMyPhoneTitleContext;

  @NonNull
  public final NoticeView nvMyPhone;

  @NonNull
  public final HnBlurBasePattern phoneBaseBlur;

  @NonNull
  public final HnBlurBottomContainer phoneBottomBlur;

  @NonNull
  public final HwScrollView refreshLayout;

  @NonNull
  public final HwRecyclerView rvAddPhoneList;

  @NonNull
  public final HnListCardLayout rvExpressRemind;

  @NonNull
  public final HwRecyclerView rvMyPhoneList;

  @NonNull
  public final HwTextView tvAddPhone;

  @NonNull
  public final HwTextView tvMyPhoneTitleContext;

  @NonNull
  public final HwTextView tvRemind;

  /**
   * Bindable; the subclass decides how it reaches customActionBar when bindings run.
   */
  @Bindable
  public IActionBarCallback mBar;

  /**
   * Bindable holder for the screen's view model, set only through setMyPhoneViewModel and read
   * back through getMyPhoneViewModel.
   */
  @Bindable
  public MyPhoneViewModel mMyPhoneViewModel;

  /**
   * Views arrive in the alphabetical order of their field names. Many share a type (six
   * HwTextViews and three HwRecyclerViews), so two swapped arguments would compile and silently
   * bind the wrong views.
   */
  public ActivityMyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clMyPhoneAddTitle, ViewCustomExpressActionBarBinding customActionBar,
      LinearLayout expressColumnRemind, HwImageView expressIvNextStep,
      LinearLayout expressMyPhoneHead, ViewFlipper expressNotificationPhone,
      RelativeLayout expressRvPhoneTips, HwRecyclerView expressSource,
      HwTextView expressSourceTitle, HwTextView hwsubheaderTitleRightAddPhone,
      HwTextView hwsubheaderTitleRightMyPhone, HwColumnLinearLayout llExpressSource,
      HwColumnLinearLayout llMyPhoneTitleContext, NoticeView nvMyPhone,
      HnBlurBasePattern phoneBaseBlur, HnBlurBottomContainer phoneBottomBlur,
      HwScrollView refreshLayout, HwRecyclerView rvAddPhoneList, HnListCardLayout rvExpressRemind,
      HwRecyclerView rvMyPhoneList, HwTextView tvAddPhone, HwTextView tvMyPhoneTitleContext,
      HwTextView tvRemind) {
    // _localFieldCount sizes the table of observed fields that the subclass registers by slot
    // number.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyPhoneAddTitle = clMyPhoneAddTitle;
    this.customActionBar = customActionBar;
    this.expressColumnRemind = expressColumnRemind;
    this.expressIvNextStep = expressIvNextStep;
    this.expressMyPhoneHead = expressMyPhoneHead;
    this.expressNotificationPhone = expressNotificationPhone;
    this.expressRvPhoneTips = expressRvPhoneTips;
    this.expressSource = expressSource;
    this.expressSourceTitle = expressSourceTitle;
    this.hwsubheaderTitleRightAddPhone = hwsubheaderTitleRightAddPhone;
    this.hwsubheaderTitleRightMyPhone = hwsubheaderTitleRightMyPhone;
    this.llExpressSource = llExpressSource;
    this.llMyPhoneTitleContext = llMyPhoneTitleContext;
    this.nvMyPhone = nvMyPhone;
    this.phoneBaseBlur = phoneBaseBlur;
    this.phoneBottomBlur = phoneBottomBlur;
    this.refreshLayout = refreshLayout;
    this.rvAddPhoneList = rvAddPhoneList;
    this.rvExpressRemind = rvExpressRemind;
    this.rvMyPhoneList = rvMyPhoneList;
    this.tvAddPhone = tvAddPhone;
    this.tvMyPhoneTitleContext = tvMyPhoneTitleContext;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhoneBinding>inflateInternal(inflater, R.layout.activity_my_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityMyPhoneBinding>inflateInternal(inflater, R.layout.activity_my_phone, null, false, component);
  }

  public static ActivityMyPhoneBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_phone.
    return (ActivityMyPhoneBinding)bind(component, view, R.layout.activity_my_phone);
  }

  @Nullable
  public IActionBarCallback getBar() {
    return mBar;
  }

  @Nullable
  public MyPhoneViewModel getMyPhoneViewModel() {
    return mMyPhoneViewModel;
  }

  /**
   * Implementations store the callback and schedule a rebind rather than updating views at once.
   */
  public abstract void setBar(@Nullable IActionBarCallback bar);

  /**
   * Implementations store the model and schedule a rebind; observing its LiveData is left to the
   * subclass.
   */
  public abstract void setMyPhoneViewModel(@Nullable MyPhoneViewModel myPhoneViewModel);
}
