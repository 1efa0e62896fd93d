/*
 * Declares the typed handle for a recommended subject list item. It holds a scale-shadow root, a
 * cover image, a frame layout and the subject title and subtitle texts, together with the
 * RecommendSubject variable. The constructor keeps the views it is given in final public fields.
 * setSubject is abstract, so a concrete subclass supplies it along with the binding logic. All
 * inflate and bind overloads resolve to item_recommend_service_list, using the default binding
 * component when none is passed.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendServiceListBinding extends ViewDataBinding {
  @NonNull
  public final ExposureScaleShadowLayout exposureScaleShadowRoot;

  @NonNull
  public final HwImageView ivCoverPic;

  @NonNull
  public final FrameLayout recommendFrameLayout;

  @NonNull
  public final HwTextView tvSubjectSubTitle;

  @NonNull
  public final HwTextView tvSubjectTitle;

  /**
   * Public and bindable; getSubject returns it directly, and it stays null until a subject is set.
   */
  @Bindable
  public RecommendSubject mSubject;

  /**
   * The views arrive in the same order as the fields, and the observable field count goes straight
   * to ViewDataBinding.
   */
  public ItemRecommendServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureScaleShadowLayout exposureScaleShadowRoot,
      HwImageView ivCoverPic, FrameLayout recommendFrameLayout, HwTextView tvSubjectSubTitle,
      HwTextView tvSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureScaleShadowRoot = exposureScaleShadowRoot;
    this.ivCoverPic = ivCoverPic;
    this.recommendFrameLayout = recommendFrameLayout;
    this.tvSubjectSubTitle = tvSubjectSubTitle;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  /**
   * Concrete bindings decide which views the subject updates and when they are redrawn.
   */
  public abstract void setSubject(@Nullable RecommendSubject subject);

  @Nullable
  public RecommendSubject getSubject() {
    return mSubject;
  }

  @NonNull
  public static ItemRecommendServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_recommend_service_list under root and attaches only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<ItemRecommendServiceListBinding>inflateInternal(inflater, R.layout.item_recommend_service_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRecommendServiceListBinding>inflateInternal(inflater, R.layout.item_recommend_service_list, null, false, bindingComponent);
  }

  public static ItemRecommendServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendServiceListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemRecommendServiceListBinding)bind(bindingComponent, view, R.layout.item_recommend_service_list);
  }
}
