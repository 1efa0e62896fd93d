/*
 * Holds references to a section title row of the card shelf and the RangeCategory set on it. The
 * title text view, the "more" text view and the ExposureRelativeLayout container are assigned
 * once, in the constructor. The concrete subclass decides what setRangeCategory does. Instances
 * come from the inflate overloads, which all end in inflateInternal with
 * R.layout.title_item_layout, or from bind on a row that is already inflated.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.servicecenter.feature_card_shelf.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RangeCategory;

public abstract class TitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView moreLayout;

  @NonNull
  public final HwTextView serviceTitle;

  @NonNull
  public final ExposureRelativeLayout titleItemLayout;

  /**
   * Last value passed to setRangeCategory. It stays null until set, and getRangeCategory returns
   * it unchanged.
   */
  @Bindable
  public RangeCategory mRangeCategory;

  /**
   * The views arrive in the order the subclass takes them from its mapped binding array.
   */
  public TitleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView moreLayout, HwTextView serviceTitle, ExposureRelativeLayout titleItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = moreLayout;
    this.serviceTitle = serviceTitle;
    this.titleItemLayout = titleItemLayout;
  }

  public abstract void setRangeCategory(@Nullable RangeCategory rangeCategory);

  @Nullable
  public RangeCategory getRangeCategory() {
    return mRangeCategory;
  }

  @NonNull
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the row's layout params are
    // resolved without adding the row to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleItemLayoutBinding>inflateInternal(inflater, R.layout.title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleItemLayoutBinding>inflateInternal(inflater, R.layout.title_item_layout, null, false, component);
  }

  public static TitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a title_item_layout layout.
    return (TitleItemLayoutBinding)bind(component, view, R.layout.title_item_layout);
  }
}
