/*
 * Declares the data-binding contract for the capture screen. It exposes two FrameLayout
 * containers, the binding of an included scan bar layout, and an ICaptureBarClickCallback variable
 * named click. A generated subclass passes the resolved views to the constructor and implements
 * setClick. The static inflate and bind methods all reach ViewDataBinding with the
 * activity_capture layout; the shorter forms pass a null binding component.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;

import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;

/**
 * Binding abstract class.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the nested binding of the included scan bar layout, so its views are reached through
   * this object.
   */
  @NonNull
  public final ViewScanBarBinding scanBar;

  /**
   * Written by setClick implementations and returned unchanged by getClick; it is null until set.
   */
  public ICaptureBarClickCallback mClick;

  /**
   * The first three arguments go to ViewDataBinding; the views are stored once in final fields.
   */
  public ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout captureContainer, FrameLayout fragmentContainer, ViewScanBarBinding scanBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.fragmentContainer = fragmentContainer;
    this.scanBar = scanBar;
  }

  public abstract void setClick(ICaptureBarClickCallback click);

  public ICaptureBarClickCallback getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Equivalent to inflating with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Forwards to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_capture into root, attaching only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  public static ActivityCaptureBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Binds an existing view with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as the activity_capture layout; the cast assumes the view was inflated from
    // that layout.
    return (ActivityCaptureBinding) bind(component, view, R.layout.activity_capture);
  }
}
