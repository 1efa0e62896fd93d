/*
 * Declares the data-binding contract for the bind-phone screen. It exposes the toolbar, the phone
 * and verification inputs with their error layouts, the buttons and the quick-bind views, plus a
 * BindPhoneViewModel variable. The generated subclass resolves the views and passes them to the
 * constructor, and it implements setBindViewModel. The static inflate and bind methods all reach
 * ViewDataBinding with the activity_bind_phone layout; the two-argument forms pass a null binding
 * component.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText;
import com.hihonor.uikit.phone.hwedittext.widget.HwErrorTipTextLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.BindPhoneViewModel;

/**
 * Binding abstract class.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final HwToolbar activityBindToolbar;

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
  public final HwImageView ivQuickBindList;

  @NonNull
  public final HwErrorTipTextLayout tlPhoneNum;

  @NonNull
  public final HwErrorTipTextLayout tlVerification;

  @NonNull
  public final HwTextView tvQuickBindContext;

  /**
   * Written by setBindViewModel implementations and read back unchanged by getBindViewModel; it is
   * null until one is set.
   */
  public BindPhoneViewModel mBindViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are views already resolved
   * from the inflated layout, stored in final fields.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwToolbar activityBindToolbar, HwButton btnGetVerification, HwTextView btnQuickBindList,
      HwButton btnVerificationBindPhone, HwButton btnVerificationError, HwEditText edBindPhone,
      HwEditText edVerification, HwImageView ivQuickBindList, HwErrorTipTextLayout tlPhoneNum,
      HwErrorTipTextLayout tlVerification, HwTextView tvQuickBindContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBindToolbar = activityBindToolbar;
    this.btnGetVerification = btnGetVerification;
    this.btnQuickBindList = btnQuickBindList;
    this.btnVerificationBindPhone = btnVerificationBindPhone;
    this.btnVerificationError = btnVerificationError;
    this.edBindPhone = edBindPhone;
    this.edVerification = edVerification;
    this.ivQuickBindList = ivQuickBindList;
    this.tlPhoneNum = tlPhoneNum;
    this.tlVerification = tlVerification;
    this.tvQuickBindContext = tvQuickBindContext;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setBindViewModel(BindPhoneViewModel bindViewModel);

  public BindPhoneViewModel getBindViewModel() {
    return mBindViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Same as the component overload with a null component: no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Forwards to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bind_phone into root, attaching only if attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Binds an existing view with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view as the activity_bind_phone layout; the cast assumes
    // the view was inflated from that layout.
    return (ActivityBindPhoneBinding) bind(component, view, R.layout.activity_bind_phone);
  }
}
