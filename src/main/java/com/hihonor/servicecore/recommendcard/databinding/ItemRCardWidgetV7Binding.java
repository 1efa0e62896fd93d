/*
 * Declares the views and bindable variables of the two-icon card layout, plus the static ways to
 * inflate it or attach a binding to an existing view. Every inflate and bind helper ends in the
 * framework's inflateInternal or bind with the item_r_card_widget_v7 layout id and returns the
 * result as this abstract type. A concrete subclass supplies the two setters and fills the views;
 * the views are public final fields so callers reach them directly.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecore.recommendcard.R;
import com.hihonor.servicecore.recommendcard.presentation.ui.DoubleIconView;
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetItemModel;

/**
 * The constructor only stores the views it is handed and passes the observed-field count on to the
 * framework.
 */
public abstract class ItemRCardWidgetV7Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView iconLeft;

  @NonNull
  public final HwTextView iconLeftTxt;

  @NonNull
  public final RoundedImageView iconRight;

  @NonNull
  public final HwTextView iconRightTxt;

  @NonNull
  public final WidgetCardView llCardView;

  @NonNull
  public final DoubleIconView llCardViewLeft;

  @NonNull
  public final DoubleIconView llCardViewRight;

  /**
   * Current item model; the subclass setter writes it and its bind pass reads it, and getItemModel
   * exposes it.
   */
  @Bindable
  public RecommendWidgetItemModel mItemModel;

  /**
   * Written by setViewModel; in the code shown only getViewModel reads it.
   */
  @Bindable
  public RecommendCardManager mViewModel;

  public ItemRCardWidgetV7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView iconLeft, HwTextView iconLeftTxt, RoundedImageView iconRight,
      HwTextView iconRightTxt, WidgetCardView llCardView, DoubleIconView llCardViewLeft,
      DoubleIconView llCardViewRight) {
    // The framework constructor must run first so the binding is tied to its root and sized for
    // the observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconLeftTxt = iconLeftTxt;
    this.iconRight = iconRight;
    this.iconRightTxt = iconRightTxt;
    this.llCardView = llCardView;
    this.llCardViewLeft = llCardViewLeft;
    this.llCardViewRight = llCardViewRight;
  }

  public abstract void setItemModel(@Nullable RecommendWidgetItemModel ItemModel);

  public abstract void setViewModel(@Nullable RecommendCardManager viewModel);

  @Nullable
  public RecommendWidgetItemModel getItemModel() {
    return mItemModel;
  }

  @Nullable
  public RecommendCardManager getViewModel() {
    return mViewModel;
  }

  public static ItemRCardWidgetV7Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRCardWidgetV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRCardWidgetV7Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v7, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemRCardWidgetV7Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v7, null, false, component);
  }

  public static ItemRCardWidgetV7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRCardWidgetV7Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_r_card_widget_v7, because the result is cast to
    // this type.
    return (ItemRCardWidgetV7Binding)bind(component, view, R.layout.item_r_card_widget_v7);
  }
}
