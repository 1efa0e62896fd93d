/*
 * Declares the typed view holder for the kk_fastapp_item_layout layout. It holds eight non-null
 * view references, among them a button, an icon in its container, a divider and two text views,
 * plus one UniformModel variable named service. The inflate overloads build the tree from the
 * layout and the bind overloads wrap an existing one, all through ViewDataBinding with the layout
 * id. They use DataBindingUtil's default component unless one is given. The subclass setter
 * decides how a new service reaches the views.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class KkFastappItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btOpen;

  @NonNull
  public final ExposureConstraintLayout exposureLayout;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final HwImageView ivServiceIcon;

  @NonNull
  public final LinearLayout llDescRoot;

  @NonNull
  public final HwTextView tvBrandNameBrief;

  @NonNull
  public final HwTextView tvServicename;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Latest model passed to setService and read by KkFastappItemLayoutBindingImpl.executeBindings;
   * it is null until set.
   */
  @Bindable
  public UniformModel mService;

  public KkFastappItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton btOpen, ExposureConstraintLayout exposureLayout, FrameLayout flIvContainer,
      HwImageView ivServiceIcon, LinearLayout llDescRoot, HwTextView tvBrandNameBrief,
      HwTextView tvServicename, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.exposureLayout = exposureLayout;
    this.flIvContainer = flIvContainer;
    this.ivServiceIcon = ivServiceIcon;
    this.llDescRoot = llDescRoot;
    this.tvBrandNameBrief = tvBrandNameBrief;
    this.tvServicename = tvServicename;
    this.vDivider = vDivider;
  }

  /**
   * KkFastappItemLayoutBindingImpl stores the model, marks it dirty and requests a rebind; null is
   * accepted and gives a null service-name text on the next bind.
   */
  public abstract void setService(@Nullable UniformModel service);

  @Nullable
  public UniformModel getService() {
    return mService;
  }

  @NonNull
  public static KkFastappItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KkFastappItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no parent layout params and is not attached; the caller
    // adds it to a container.
    return ViewDataBinding.<KkFastappItemLayoutBinding>inflateInternal(inflater, R.layout.kk_fastapp_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static KkFastappItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KkFastappItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<KkFastappItemLayoutBinding>inflateInternal(inflater, R.layout.kk_fastapp_item_layout, root, attachToRoot, bindingComponent);
  }

  public static KkFastappItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KkFastappItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (KkFastappItemLayoutBinding)bind(bindingComponent, view, R.layout.kk_fastapp_item_layout);
  }
}
