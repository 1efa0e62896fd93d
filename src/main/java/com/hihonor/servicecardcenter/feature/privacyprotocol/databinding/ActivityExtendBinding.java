/*
 * Declares the binding for the activity_extend layout. It exposes the toolbar, plan row, icon,
 * switch and title views as fields and holds an ExtendViewModel variable that the subclass sets.
 * Every static inflate and bind overload ends at the same layout resource; they differ only in
 * parent, attach flag and binding component.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_privacy_protocol.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExtendViewModel;

public abstract class ActivityExtendBinding extends ViewDataBinding {
  @NonNull
  public final HwToolbar extendToolbar;

  @NonNull
  public final RelativeLayout extendUserPlanRl;

  @NonNull
  public final HwImageView extentIconIv;

  @NonNull
  public final HwSwitch switchChecked;

  @NonNull
  public final HwTextView userTitle;

  /**
   * This is null until a subclass's setViewModel stores a model. getViewModel returns it as is.
   */
  @Bindable
  public ExtendViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already found in the inflated layout.
   */
  public ActivityExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwToolbar extendToolbar, RelativeLayout extendUserPlanRl, HwImageView extentIconIv,
      HwSwitch switchChecked, HwTextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendToolbar = extendToolbar;
    this.extendUserPlanRl = extendUserPlanRl;
    this.extentIconIv = extentIconIv;
    this.switchChecked = switchChecked;
    this.userTitle = userTitle;
  }

  public abstract void setViewModel(@Nullable ExtendViewModel viewModel);

  @Nullable
  public ExtendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default one and forward to the deprecated
    // variants, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityExtendBinding>inflateInternal(inflater, R.layout.activity_extend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's own root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityExtendBinding>inflateInternal(inflater, R.layout.activity_extend, null, false, component);
  }

  public static ActivityExtendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view that is already inflated from activity_extend. It does not inflate
    // anything.
    return (ActivityExtendBinding)bind(component, view, R.layout.activity_extend);
  }
}
