/*
 * Declares the views and bindable variables of the express send screen's layout, and leaves setBar
 * and setViewModel abstract so that ActivityFExpressSendBindingImpl can push them into the views.
 * The static inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_f_express_send. Where no component is given they use DataBindingUtil's default
 * component. Each view field is final and assigned once in the constructor.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.interfaces.IActionBarCallback;
import com.hihonor.express.presentation.ui.view.banner.BannerLayout;
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.dorbebex.noticeview.NoticeView;

public abstract class ActivityFExpressSendBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout blExpressBanner;

  /**
   * A nested binding for an included layout rather than a View; its own variables, such as the
   * bar, are set through it.
   */
  @NonNull
  public final ViewCustomExpressActionBarBinding customActionBar;

  @NonNull
  public final HnBlurBasePattern expressSendBaseBlur;

  @NonNull
  public final HnBlurBottomContainer expressSendBottomBlur;

  @NonNull
  public final LinearLayout expressSendHead;

  @NonNull
  public final HwScrollView expressSendScroll;

  @NonNull
  public final LinearLayout llSendRoot;

  @NonNull
  public final NoticeView nvLoadingView;

  @NonNull
  public final HwRecyclerView rvExpressSend;

  @Bindable
  public IActionBarCallback mBar;

  @Bindable
  public ExpressSendViewModel mViewModel;

  /**
   * Views arrive in the alphabetical order of their field names. expressSendHead and llSendRoot
   * share a type, so swapping them at a call site would compile and wire the wrong view.
   */
  public ActivityFExpressSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout blExpressBanner, ViewCustomExpressActionBarBinding customActionBar,
      HnBlurBasePattern expressSendBaseBlur, HnBlurBottomContainer expressSendBottomBlur,
      LinearLayout expressSendHead, HwScrollView expressSendScroll, LinearLayout llSendRoot,
      NoticeView nvLoadingView, HwRecyclerView rvExpressSend) {
    // _localFieldCount sizes the table of observed fields that the subclass registers by slot
    // number.
    super(_bindingComponent, _root, _localFieldCount);
    this.blExpressBanner = blExpressBanner;
    this.customActionBar = customActionBar;
    this.expressSendBaseBlur = expressSendBaseBlur;
    this.expressSendBottomBlur = expressSendBottomBlur;
    this.expressSendHead = expressSendHead;
    this.expressSendScroll = expressSendScroll;
    this.llSendRoot = llSendRoot;
    this.nvLoadingView = nvLoadingView;
    this.rvExpressSend = rvExpressSend;
  }

  @NonNull
  public static ActivityFExpressSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFExpressSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFExpressSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFExpressSendBinding>inflateInternal(inflater, R.layout.activity_f_express_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFExpressSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached for the caller to
    // add.
    return ViewDataBinding.<ActivityFExpressSendBinding>inflateInternal(inflater, R.layout.activity_f_express_send, null, false, component);
  }

  public static ActivityFExpressSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFExpressSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_f_express_send.
    return (ActivityFExpressSendBinding)bind(component, view, R.layout.activity_f_express_send);
  }

  @Nullable
  public IActionBarCallback getBar() {
    return mBar;
  }

  @Nullable
  public ExpressSendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the callback, marks its dirty bit and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setBar(@Nullable IActionBarCallback bar);

  public abstract void setViewModel(@Nullable ExpressSendViewModel viewModel);
}
