/*
 * Declares the data-binding holder for home_page_ad_card_item_layout, an item card that exposes
 * seven views. They are two HwButtons, a CustomShadowLayout, the root ExposureRelativeLayout, a
 * MonitorView, and a service-name RelativeLayout with its HwTextView. The factories pass this
 * layout id to inflateInternal or the base bind, adding DataBindingUtil's default component when
 * none is given. The default-card binding has the same fields except monitorView.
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

import com.hihonor.hos.api.operation.views.MonitorView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class HomePageAdCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HwButton addButton;

  @NonNull
  public final HwButton btnAddCard;

  @NonNull
  public final CustomShadowLayout cardViewLayout;

  @NonNull
  public final ExposureRelativeLayout itemCardLayout;

  @NonNull
  public final MonitorView monitorView;

  @NonNull
  public final RelativeLayout serviceNameLayout;

  @NonNull
  public final HwTextView serviceNameText;

  /**
   * Arguments are stored in declaration order, and the subclass must pass its mapped views in
   * exactly this order. addButton and btnAddCard share a type, so swapping them would still
   * compile.
   */
  public HomePageAdCardItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton addButton, HwButton btnAddCard, CustomShadowLayout cardViewLayout,
      ExposureRelativeLayout itemCardLayout, MonitorView monitorView,
      RelativeLayout serviceNameLayout, HwTextView serviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.btnAddCard = btnAddCard;
    this.cardViewLayout = cardViewLayout;
    this.itemCardLayout = itemCardLayout;
    this.monitorView = monitorView;
    this.serviceNameLayout = serviceNameLayout;
    this.serviceNameText = serviceNameText;
  }

  @NonNull
  public static HomePageAdCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated card is added to root. If it is false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageAdCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageAdCardItemLayoutBinding>inflateInternal(inflater, R.layout.home_page_ad_card_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageAdCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageAdCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the card gets no layout parameters from a container.
    return ViewDataBinding.<HomePageAdCardItemLayoutBinding>inflateInternal(inflater, R.layout.home_page_ad_card_item_layout, null, false, component);
  }

  public static HomePageAdCardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageAdCardItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_page_ad_card_item_layout.
    return (HomePageAdCardItemLayoutBinding)bind(component, view, R.layout.home_page_ad_card_item_layout);
  }
}
