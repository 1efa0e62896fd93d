/*
 * Declares the view handles and the two bindable variables for the item_r_card_widget_v1_new
 * layout, plus static factories that inflate it or attach to an existing view. Each inflate
 * overload ends in inflateInternal with this layout id, and each bind overload ends in the base
 * bind lookup. Overloads without a component supply DataBindingUtil's default component.
 * ItemRCardWidgetV1NewBindingImpl assigns the variables through the abstract setters, and the
 * getters return them as stored.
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
 * Holds both a title and content text, with the icon as a RoundedImageView.
 */
public abstract class ItemRCardWidgetV1NewBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView contentTxt;
  @NonNull
  public final WidgetCardView llCardView;
  @NonNull
  public final HwTextView titleTxt;
  @NonNull
  public final LinearLayout txtLl;
  @NonNull
  public final RoundedImageView widgetIcon;

  /**
   * Null until assigned, so callers of getItemModel must handle null.
   */
  @Bindable
  public RecommendWidgetItemModel mItemModel;
  @Bindable
  public RecommendCardManager mViewModel;

  /**
   * The field count goes to the base class to size its observed-field slots. The implementation
   * here passes 1, for the item model.
   */
  public ItemRCardWidgetV1NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView contentTxt, WidgetCardView llCardView,
      HwTextView titleTxt, LinearLayout txtLl, RoundedImageView widgetIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.llCardView = llCardView;
    this.titleTxt = titleTxt;
    this.txtLl = txtLl;
    this.widgetIcon = widgetIcon;
  }

  /**
   * In ItemRCardWidgetV1NewBindingImpl this registers the model for change notifications and
   * requests a rebind.
   */
  public abstract void setItemModel(@Nullable RecommendWidgetItemModel itemModel);

  @Nullable
  public RecommendWidgetItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * The implementation stores the value without scheduling any rebind.
   */
  public abstract void setViewModel(
      @Nullable RecommendCardManager viewModel);

  @Nullable
  public RecommendCardManager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRCardWidgetV1NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRCardWidgetV1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false provides layout params without attaching the inflated view.
    return inflateInternal(inflater, R.layout.item_r_card_widget_v1_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_r_card_widget_v1_new, null, false, component);
  }

  @NonNull
  public static ItemRCardWidgetV1NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV1NewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ItemRCardWidgetV1NewBinding) bind(component, view, R.layout.item_r_card_widget_v1_new);
  }
}
