/*
 * Declares the view handles and two bindable variables for the item_r_card_widget_v2 layout, plus
 * static factories to inflate it or attach to an existing view. Inflate overloads end in
 * inflateInternal with this layout id, and bind overloads end in the base bind lookup. Overloads
 * without a component use DataBindingUtil's default. The abstract setters are where a concrete
 * binding assigns mItemModel and mViewModel, and the getters return them unchanged.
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
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;

/**
 * This layout exposes four views: content and title text, the root card and a rounded icon.
 */
public abstract class ItemRCardWidgetV2Binding extends ViewDataBinding {
  @NonNull
  public final HwTextView contentTxt;
  @NonNull
  public final WidgetCardView llCardView;
  @NonNull
  public final HwTextView titleTxt;
  @NonNull
  public final RoundedImageView widgetIcon;

  /**
   * Null until assigned, so getItemModel may return null.
   */
  @Bindable
  public RecommendWidgetItemModel mItemModel;
  @Bindable
  public RecommendCardManager mViewModel;

  /**
   * The field count is forwarded so the base class can size its observed-field slots.
   */
  public ItemRCardWidgetV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView contentTxt, WidgetCardView llCardView, HwTextView titleTxt,
      RoundedImageView widgetIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.llCardView = llCardView;
    this.titleTxt = titleTxt;
    this.widgetIcon = widgetIcon;
  }

  /**
   * A concrete binding decides whether setting this registers change listeners and schedules a
   * rebind.
   */
  public abstract void setItemModel(@Nullable RecommendWidgetItemModel itemModel);

  @Nullable
  public RecommendWidgetItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setViewModel(
      @Nullable RecommendCardManager viewModel);

  @Nullable
  public RecommendCardManager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRCardWidgetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRCardWidgetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies layout params but does not attach the view.
    return inflateInternal(inflater, R.layout.item_r_card_widget_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_r_card_widget_v2, null, false, component);
  }

  @NonNull
  public static ItemRCardWidgetV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemRCardWidgetV2Binding) bind(component, view, R.layout.item_r_card_widget_v2);
  }
}
