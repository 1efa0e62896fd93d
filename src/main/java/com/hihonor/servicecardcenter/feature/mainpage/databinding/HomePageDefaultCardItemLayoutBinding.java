/*
 * Declares the data-binding holder for home_page_default_card_item_layout, an item card that
 * exposes six views. They are two HwButtons, a CustomShadowLayout, an ExposureRelativeLayout, and
 * a service-name RelativeLayout with its HwTextView. It matches the ad-card binding except that it
 * has no MonitorView. Each inflate and bind overload passes this layout id to inflateInternal or
 * the base bind, adding DataBindingUtil's default component when none is passed.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class HomePageDefaultCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HwButton addButton;

  @NonNull
  public final HwButton btnAddCard;

  @NonNull
  public final CustomShadowLayout cardViewLayout;

  @NonNull
  public final ExposureRelativeLayout itemCardLayout;

  @NonNull
  public final RelativeLayout serviceNameLayout;

  @NonNull
  public final HwTextView serviceNameText;

  /**
   * The subclass passes its views by position in this order. addButton and btnAddCard are both
   * HwButton, so swapping them would compile and silently exchange the two references.
   */
  public HomePageDefaultCardItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton addButton, HwButton btnAddCard, CustomShadowLayout cardViewLayout,
      ExposureRelativeLayout itemCardLayout, RelativeLayout serviceNameLayout,
      HwTextView serviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.btnAddCard = btnAddCard;
    this.cardViewLayout = cardViewLayout;
    this.itemCardLayout = itemCardLayout;
    this.serviceNameLayout = serviceNameLayout;
    this.serviceNameText = serviceNameText;
  }

  @NonNull
  public static HomePageDefaultCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the card is added to root. If it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageDefaultCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageDefaultCardItemLayoutBinding>inflateInternal(inflater, R.layout.home_page_default_card_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageDefaultCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageDefaultCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the card no container layout parameters, so its root uses the defaults.
    return ViewDataBinding.<HomePageDefaultCardItemLayoutBinding>inflateInternal(inflater, R.layout.home_page_default_card_item_layout, null, false, component);
  }

  public static HomePageDefaultCardItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must come from this layout for the cast in
    // the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageDefaultCardItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (HomePageDefaultCardItemLayoutBinding)bind(component, view, R.layout.home_page_default_card_item_layout);
  }
}
