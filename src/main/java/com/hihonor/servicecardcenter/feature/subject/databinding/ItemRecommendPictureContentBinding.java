/*
 * Declares the typed handle for the picture-content item: it holds the image view, the shadow root
 * and the image URL variable, while a subclass supplies setImgURL and the binding logic. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind for
 * item_recommend_picture_content. When no binding component is given, the default one is used.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendPictureContentBinding extends ViewDataBinding {
  @NonNull
  public final HwImageView ivPicContent;

  @NonNull
  public final HnShadowLayout slRoot;

  /**
   * Written by setImgURL in the subclass. getImgURL only reads it back and never triggers a
   * rebind.
   */
  @Bindable
  public String mImgURL;

  public ItemRecommendPictureContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwImageView ivPicContent, HnShadowLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicContent = ivPicContent;
    this.slRoot = slRoot;
  }

  /**
   * The implementation stores the URL, marks it dirty and requests a rebind.
   */
  public abstract void setImgURL(@Nullable String imgURL);

  @Nullable
  public String getImgURL() {
    return mImgURL;
  }

  @NonNull
  public static ItemRecommendPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendPictureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecommendPictureContentBinding>inflateInternal(inflater, R.layout.item_recommend_picture_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRecommendPictureContentBinding>inflateInternal(inflater, R.layout.item_recommend_picture_content, null, false, bindingComponent);
  }

  public static ItemRecommendPictureContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendPictureContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout and returns the concrete binding as this base
    // type.
    return (ItemRecommendPictureContentBinding)bind(bindingComponent, view, R.layout.item_recommend_picture_content);
  }
}
