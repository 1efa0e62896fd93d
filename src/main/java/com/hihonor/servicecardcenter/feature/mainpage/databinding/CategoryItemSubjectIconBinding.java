/*
 * Abstract data binding for the category_item_subject_icon layout, with three views and one
 * bindable string, the small icon URL. The setter is abstract, so storing the value and scheduling
 * a rebind are left to the concrete subclass, while the getter just returns the field. The static
 * inflate and bind overloads all route to ViewDataBinding with this layout id. When no component
 * is given, they use DataBindingUtil's default component.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

public abstract class CategoryItemSubjectIconBinding extends ViewDataBinding {
  @NonNull
  public final ExposureFrameLayout iconExposureRoot;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final HwTextView tvIconName;

  @Bindable
  public String mPicIconSmallUrl;

  public CategoryItemSubjectIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureFrameLayout iconExposureRoot, RoundedImageView ivIcon,
      HwTextView tvIconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconExposureRoot = iconExposureRoot;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  /**
   * The getter below reads mPicIconSmallUrl directly, so its result reflects this setter only if
   * the implementation writes that field.
   */
  public abstract void setPicIconSmallUrl(@Nullable String picIconSmallUrl);

  @Nullable
  public String getPicIconSmallUrl() {
    return mPicIconSmallUrl;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root to a hierarchy.
   */
  @NonNull
  public static CategoryItemSubjectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryItemSubjectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemSubjectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemSubjectIconBinding>inflateInternal(inflater, R.layout.category_item_subject_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryItemSubjectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemSubjectIconBinding>inflateInternal(inflater, R.layout.category_item_subject_icon, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static CategoryItemSubjectIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemSubjectIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryItemSubjectIconBinding)bind(component, view, R.layout.category_item_subject_icon);
  }
}
