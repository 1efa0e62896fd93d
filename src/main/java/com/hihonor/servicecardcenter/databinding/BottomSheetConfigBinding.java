/*
 * Gives typed access to the views of the bottom_sheet_config layout, which shows a card container
 * with a tip text and cancel and confirm buttons inside a bottom sheet.
 * BottomSheetConfigBindingImpl looks up the views and passes them to the constructor, which stores
 * them in final fields. The static inflate and bind overloads either inflate the layout or wrap an
 * already inflated view. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.hihonor.servicecardcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.weiget.DialogCardViewContainer;
import com.hihonor.servicecenter.R;
import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Abstract so that the concrete binding can supply the view lookup and the binding-pass logic.
 */
public abstract class BottomSheetConfigBinding extends ViewDataBinding {
  @NonNull
  public final HwButton cancelBtn;

  @NonNull
  public final DialogCardViewContainer cardContainer;

  /**
   * BottomSheetConfigBindingImpl fills this field with the layout's root view (binding slot 0).
   */
  @NonNull
  public final HwBottomSheet cardDialogConfigContainer;

  @NonNull
  public final HwButton conformBtn;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final FrameLayout dragView;

  @NonNull
  public final View separateView;

  @NonNull
  public final HwTextView tips;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * BottomSheetConfigBindingImpl passes 0.
   */
  public BottomSheetConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton cancelBtn, DialogCardViewContainer cardContainer,
      HwBottomSheet cardDialogConfigContainer, HwButton conformBtn, FrameLayout contentContainer,
      LinearLayout dragContainer, FrameLayout dragView, View separateView, HwTextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cardContainer = cardContainer;
    this.cardDialogConfigContainer = cardDialogConfigContainer;
    this.conformBtn = conformBtn;
    this.contentContainer = contentContainer;
    this.dragContainer = dragContainer;
    this.dragView = dragView;
    this.separateView = separateView;
    this.tips = tips;
  }

  @NonNull
  public static BottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_config and returns the binding created for it.
    return ViewDataBinding.<BottomSheetConfigBinding>inflateInternal(inflater, R.layout.bottom_sheet_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<BottomSheetConfigBinding>inflateInternal(inflater, R.layout.bottom_sheet_config, null, false, component);
  }

  public static BottomSheetConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from bottom_sheet_config.
    return (BottomSheetConfigBinding)bind(component, view, R.layout.bottom_sheet_config);
  }
}
