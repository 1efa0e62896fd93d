/*
 * Holds typed references to the views of one adapter_recent_fastapp_item layout and two bindable
 * variables, a RecentFastApp and a Boolean flag, built on ViewDataBinding. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding. That
 * subclass stores the six views through the constructor and implements the abstract setters. The
 * getters return the last stored values, which are null until a setter runs.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

/**
 * Every view field is final, so one binding stays tied to the single row hierarchy it was created
 * with for its whole life.
 */
public abstract class AdapterRecentFastappItemBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLinearLayout fastAppExposure;

  @NonNull
  public final RoundedImageView fastappIcon;

  @NonNull
  public final RoundedImageView fastappIconCorner;

  @NonNull
  public final RelativeLayout fastappIconLayout;

  @NonNull
  public final HwTextView fastappName;

  @NonNull
  public final FrameLayout fastappTextLayout;

  /**
   * Holds the last item passed to setFastApp; assigning the field directly bypasses the subclass's
   * setter.
   */
  @Bindable
  public RecentFastApp mFastApp;

  /**
   * Boxed rather than primitive, so it can be null as well as true or false. getIsEmptyData
   * returns it without unboxing.
   */
  @Bindable
  public Boolean mIsEmptyData;

  /**
   * Views arrive already cast from the subclass and are kept for the lifetime of the binding.
   */
  public AdapterRecentFastappItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureLinearLayout fastAppExposure, RoundedImageView fastappIcon,
      RoundedImageView fastappIconCorner, RelativeLayout fastappIconLayout,
      HwTextView fastappName, FrameLayout fastappTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastAppExposure = fastAppExposure;
    this.fastappIcon = fastappIcon;
    this.fastappIconCorner = fastappIconCorner;
    this.fastappIconLayout = fastappIconLayout;
    this.fastappName = fastappName;
    this.fastappTextLayout = fastappTextLayout;
  }

  public abstract void setFastApp(@Nullable RecentFastApp fastApp);

  @Nullable
  public RecentFastApp getFastApp() {
    return mFastApp;
  }

  public abstract void setIsEmptyData(@Nullable Boolean isEmptyData);

  @Nullable
  public Boolean getIsEmptyData() {
    return mIsEmptyData;
  }

  /**
   * Inflates through the default component. With attachToRoot false, the given root only supplies
   * layout parameters and the row is not added to it.
   */
  @NonNull
  public static AdapterRecentFastappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRecentFastappItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRecentFastappItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking an explicit component are marked deprecated, yet the non-deprecated ones
   * above call them, passing the default component.
   */
  @NonNull
  @Deprecated
  public static AdapterRecentFastappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecentFastappItemBinding>inflateInternal(inflater, R.layout.adapter_recent_fastapp_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterRecentFastappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRecentFastappItemBinding>inflateInternal(inflater, R.layout.adapter_recent_fastapp_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterRecentFastappItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (AdapterRecentFastappItemBinding)bind(component, view, R.layout.adapter_recent_fastapp_item);
  }
}
