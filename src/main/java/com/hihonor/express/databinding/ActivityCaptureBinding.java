/*
 * Exposes the capture layout's two frame containers, the nested binding of the included scan bar,
 * and a bindable click callback. The static inflate and bind factories all resolve to the capture
 * layout, and the overloads without a component use the default one.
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
import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The nested binding for the included scan-bar layout; the concrete subclass forwards the click
   * callback, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final ViewScanBarBinding scanBar;

  /**
   * Stays null until setClick is called, and the getter returns it unchanged.
   */
  @Bindable
  public ICaptureBarClickCallback mClick;

  public ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout captureContainer, FrameLayout fragmentContainer, ViewScanBarBinding scanBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.fragmentContainer = fragmentContainer;
    this.scanBar = scanBar;
  }

  public abstract void setClick(@Nullable ICaptureBarClickCallback click);

  @Nullable
  public ICaptureBarClickCallback getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent and attachToRoot false return the inflated tree unattached.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R$layout.activity_capture, null, false, component);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R$layout.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View view, @NonNull Object component) {
    // The view must have been inflated from the capture layout for this cast to succeed.
    return (ActivityCaptureBinding)bind(component, view, R$layout.activity_capture);
  }
}
