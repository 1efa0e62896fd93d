/*
 * Holds typed references to the fourteen views of the bind-phone layout, plus the bindable
 * view-model variable, for a concrete subclass to fill in. The static inflate and bind factories
 * differ only in whether they inflate a new view tree or wrap an existing one, and in which
 * binding component they pass. The no-component overloads substitute the default component. All of
 * them resolve to the same layout resource.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;
import com.hihonor.express.presentation.viewmodel.BindPhoneViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText;
import com.hihonor.uikit.phone.hwedittext.widget.HwErrorTipTextLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ExpressContainer activityBindToolbar;

  @NonNull
  public final HwButton btnGetVerification;

  @NonNull
  public final HwTextView btnQuickBindList;

  @NonNull
  public final HwButton btnVerificationBindPhone;

  @NonNull
  public final HwButton btnVerificationError;

  @NonNull
  public final HwEditText edBindPhone;

  @NonNull
  public final HwEditText edVerification;

  @NonNull
  public final HnListCardLayout expressCardList;

  @NonNull
  public final FrameLayout expressFlPhone;

  @NonNull
  public final HwColumnRelativeLayout expressRlPhoneTitle;

  @NonNull
  public final HwImageView ivQuickBindList;

  @NonNull
  public final HwErrorTipTextLayout tlPhoneNum;

  @NonNull
  public final HwErrorTipTextLayout tlVerification;

  @NonNull
  public final HwTextView tvQuickBindContext;

  /**
   * Stays null until setBindViewModel is called. The getter returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  public BindPhoneViewModel mBindViewModel;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpressContainer activityBindToolbar, HwButton btnGetVerification,
      HwTextView btnQuickBindList, HwButton btnVerificationBindPhone, HwButton btnVerificationError,
      HwEditText edBindPhone, HwEditText edVerification, HnListCardLayout expressCardList,
      FrameLayout expressFlPhone, HwColumnRelativeLayout expressRlPhoneTitle,
      HwImageView ivQuickBindList, HwErrorTipTextLayout tlPhoneNum,
      HwErrorTipTextLayout tlVerification, HwTextView tvQuickBindContext) {
    // _localFieldCount is the number of observable fields the subclass tracks; the bind-phone
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBindToolbar = activityBindToolbar;
    this.btnGetVerification = btnGetVerification;
    this.btnQuickBindList = btnQuickBindList;
    this.btnVerificationBindPhone = btnVerificationBindPhone;
    this.btnVerificationError = btnVerificationError;
    this.edBindPhone = edBindPhone;
    this.edVerification = edVerification;
    this.expressCardList = expressCardList;
    this.expressFlPhone = expressFlPhone;
    this.expressRlPhoneTitle = expressRlPhoneTitle;
    this.ivQuickBindList = ivQuickBindList;
    this.tlPhoneNum = tlPhoneNum;
    this.tlVerification = tlVerification;
    this.tvQuickBindContext = tvQuickBindContext;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views immediately.
   */
  public abstract void setBindViewModel(@Nullable BindPhoneViewModel bindViewModel);

  @Nullable
  public BindPhoneViewModel getBindViewModel() {
    return mBindViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent means the layout root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R$layout.activity_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R$layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view, @NonNull Object component) {
    // The view passed in must come from the bind-phone layout so the result can be cast to this
    // binding type.
    return (ActivityBindPhoneBinding)bind(component, view, R$layout.activity_bind_phone);
  }
}
