/*
 * Declares the view handles and the two bindable variables for the item_r_card_widget_v1_magic_os
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in inflateInternal with this layout id, and every
 * bind overload ends in the base bind lookup. Overloads without a component pass DataBindingUtil's
 * default one. ItemRCardWidgetV1MagicOsBindingImpl fills mItemModel and mViewModel through the
 * abstract setters, which the getters read back.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * This layout has no title view, and its icon is a RoundedImageView rather than a plain image
 * view.
 */
public abstract class ItemRCardWidgetV1MagicOsBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView contentTxt;
  @NonNull
  public final WidgetCardView llCardView;
  @NonNull
  public final LinearLayout txtLl;
  @NonNull
  public final RoundedImageView widgetIcon;

  /**
   * Stays null until a setter or direct write assigns it, so getItemModel can return null.
   */
  @Bindable
  public RecommendWidgetItemModel mItemModel;
  @Bindable
  public RecommendCardManager mViewModel;

  /**
   * _localFieldCount is handed to the base class, which uses it to size its observed-field slots.
   * The implementation in this document passes 1.
   */
  public ItemRCardWidgetV1MagicOsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView contentTxt, WidgetCardView llCardView, LinearLayout txtLl,
      RoundedImageView widgetIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.llCardView = llCardView;
    this.txtLl = txtLl;
    this.widgetIcon = widgetIcon;
  }

  /**
   * In ItemRCardWidgetV1MagicOsBindingImpl this also registers the model for change notifications
   * and requests a rebind.
   */
  public abstract void setItemModel(@Nullable RecommendWidgetItemModel itemModel);

  @Nullable
  public RecommendWidgetItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * The implementation only stores the reference, with no rebind.
   */
  public abstract void setViewModel(
      @Nullable RecommendCardManager viewModel);

  @Nullable
  public RecommendCardManager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRCardWidgetV1MagicOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, going through the component overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRCardWidgetV1MagicOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV1MagicOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false still supplies layout params but leaves attaching
    // to the caller.
    return inflateInternal(inflater, R.layout.item_r_card_widget_v1_magic_os, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV1MagicOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_r_card_widget_v1_magic_os, null, false, component);
  }

  @NonNull
  public static ItemRCardWidgetV1MagicOsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV1MagicOsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ItemRCardWidgetV1MagicOsBinding) bind(component, view, R.layout.item_r_card_widget_v1_magic_os);
  }
}
