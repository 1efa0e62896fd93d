/*
 * Declares the typed handle for a single service card item. It holds the add button, the shadow
 * layout, the exposure layout root, the title row and the service name text, together with the
 * ServiceCard variable. The constructor receives the views in a fixed order and keeps them in
 * final public fields. A subclass implements setServiceCard and decides what gets redrawn. The
 * static inflate and bind overloads target item_recommend_service_card and fall back to the
 * default binding component.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemRecommendServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btnAdd;

  @NonNull
  public final CustomShadowLayout layoutCardShadow;

  @NonNull
  public final ExposureRelativeLayout layoutItemExposure;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final HwTextView tvServiceName;

  /**
   * Set by setServiceCard; getServiceCard returns it without rebinding, and it stays null until a
   * card is set.
   */
  @Bindable
  public ServiceCard mServiceCard;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0. The view arguments must arrive in the same order as the fields.
   */
  public ItemRecommendServiceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btnAdd, CustomShadowLayout layoutCardShadow,
      ExposureRelativeLayout layoutItemExposure, RelativeLayout layoutTitle,
      HwTextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutCardShadow = layoutCardShadow;
    this.layoutItemExposure = layoutItemExposure;
    this.layoutTitle = layoutTitle;
    this.tvServiceName = tvServiceName;
  }

  /**
   * The implementation stores the card, marks it dirty and requests a rebind; only the service
   * name is bound from it.
   */
  public abstract void setServiceCard(@Nullable ServiceCard serviceCard);

  @Nullable
  public ServiceCard getServiceCard() {
    return mServiceCard;
  }

  @NonNull
  public static ItemRecommendServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecommendServiceCardBinding>inflateInternal(inflater, R.layout.item_recommend_service_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRecommendServiceCardBinding>inflateInternal(inflater, R.layout.item_recommend_service_card, null, false, bindingComponent);
  }

  public static ItemRecommendServiceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendServiceCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from this layout and casts the result to this type.
    return (ItemRecommendServiceCardBinding)bind(bindingComponent, view, R.layout.item_recommend_service_card);
  }
}
