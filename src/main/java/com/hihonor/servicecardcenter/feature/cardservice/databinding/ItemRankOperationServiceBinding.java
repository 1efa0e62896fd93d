/*
 * Gives typed access to the nine views of the item_rank_operation_service layout and holds the
 * OperationResource they display. Static factories either inflate the layout or bind an existing
 * view. The shorter factories supply DataBindingUtil's default component and forward to the longer
 * ones, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. Subclasses implement setResource, and getResource returns the stored resource,
 * which stays null until set.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.views.MonitorView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemRankOperationServiceBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btAdd;

  @NonNull
  public final ExposureLinearLayout exposureRoot;

  @NonNull
  public final HwImageView ivMCardPreview;

  @NonNull
  public final LinearLayout llDescRoot;

  /**
   * In the subclass this is the layout's root view, taken from slot 0 of the bindings array, not
   * exposureRoot.
   */
  @NonNull
  public final MonitorView monitorViewRankOperation;

  @NonNull
  public final HnShadowLayout slPreviewContainer;

  @NonNull
  public final Space spacePreview2Desc;

  @NonNull
  public final HwTextView tvBrief;

  @NonNull
  public final HwTextView tvCardName;

  /**
   * Source for the card name and brief texts that the subclass copies into tvCardName and tvBrief.
   */
  @Bindable
  public OperationResource mResource;

  /**
   * Parameters follow the alphabetical order of the field names, not their place in the layout.
   * tvBrief and tvCardName share a type, so a subclass that swapped them would still compile.
   */
  public ItemRankOperationServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btAdd, ExposureLinearLayout exposureRoot,
      HwImageView ivMCardPreview, LinearLayout llDescRoot, MonitorView monitorViewRankOperation,
      HnShadowLayout slPreviewContainer, Space spacePreview2Desc, HwTextView tvBrief,
      HwTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.exposureRoot = exposureRoot;
    this.ivMCardPreview = ivMCardPreview;
    this.llDescRoot = llDescRoot;
    this.monitorViewRankOperation = monitorViewRankOperation;
    this.slPreviewContainer = slPreviewContainer;
    this.spacePreview2Desc = spacePreview2Desc;
    this.tvBrief = tvBrief;
    this.tvCardName = tvCardName;
  }

  public abstract void setResource(@Nullable OperationResource resource);

  @Nullable
  public OperationResource getResource() {
    return mResource;
  }

  @NonNull
  public static ItemRankOperationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the component-taking overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankOperationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankOperationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemRankOperationServiceBinding>inflateInternal(inflater, R.layout.item_rank_operation_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankOperationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankOperationServiceBinding>inflateInternal(inflater, R.layout.item_rank_operation_service, null, false, component);
  }

  public static ItemRankOperationServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankOperationServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_rank_operation_service.
    return (ItemRankOperationServiceBinding)bind(component, view, R.layout.item_rank_operation_service);
  }
}
