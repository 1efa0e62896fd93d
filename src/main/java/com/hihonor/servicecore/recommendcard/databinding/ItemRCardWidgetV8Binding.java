/*
 * Declares the views and bindable variables of a card layout with one text, a rounded widget icon
 * and a container for the text, plus static helpers to inflate it or attach a binding to an
 * existing view. All helpers reach the framework's inflateInternal or bind with the
 * item_r_card_widget_v8 layout id and return the result as this abstract type. A concrete subclass
 * supplies the setters and fills the views.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecore.recommendcard.R;
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetItemModel;

/**
 * Stores the views it is given; a subclass provides setItemModel and setViewModel and the bind
 * logic.
 */
public abstract class ItemRCardWidgetV8Binding extends ViewDataBinding {
  @NonNull
  public final HwTextView contentText;

  @NonNull
  public final FrameLayout contentTextLayout;

  @NonNull
  public final WidgetCardView llCardView;

  @NonNull
  public final RoundedImageView widgetIcon;

  /**
   * Current item model, written by the subclass setter and read by its bind pass.
   */
  @Bindable
  public RecommendWidgetItemModel mItemModel;

  /**
   * Written by setViewModel; in the code shown only getViewModel reads it.
   */
  @Bindable
  public RecommendCardManager mViewModel;

  public ItemRCardWidgetV8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView contentText, FrameLayout contentTextLayout, WidgetCardView llCardView,
      RoundedImageView widgetIcon) {
    // The framework constructor runs first so the binding is tied to its root and sized for the
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.contentTextLayout = contentTextLayout;
    this.llCardView = llCardView;
    this.widgetIcon = widgetIcon;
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

  public static ItemRCardWidgetV8Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRCardWidgetV8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRCardWidgetV8Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRCardWidgetV8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemRCardWidgetV8Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v8, null, false, component);
  }

  public static ItemRCardWidgetV8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRCardWidgetV8Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_r_card_widget_v8, because the result is cast to this type.
    return (ItemRCardWidgetV8Binding)bind(component, view, R.layout.item_r_card_widget_v8);
  }
}
