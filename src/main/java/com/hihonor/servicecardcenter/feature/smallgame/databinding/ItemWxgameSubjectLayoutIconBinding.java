/*
 * Declares the views of an icon item: a container, an exposure frame, a rounded image and a name
 * label. It also holds one bindable string, mPicIconSmallUrl, which the concrete class turns into
 * an image load. Callers change the string through setPicIconSmallUrl, which the subclass
 * implements to schedule a rebind, while the getter only returns the field. The factories inflate
 * or attach R.layout.item_wxgame_subject_layout_icon through ViewDataBinding and default the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

public abstract class ItemWxgameSubjectLayoutIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final ExposureFrameLayout iconExposureRoot;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final HwTextView tvIconName;

  /**
   * Holds the last value given to setPicIconSmallUrl and may be null. Writing the field directly
   * skips the dirty flag, so no rebind or image load follows.
   */
  @Bindable
  public String mPicIconSmallUrl;

  /**
   * Stores the four views as passed. The bindable string is left null until the setter runs.
   */
  public ItemWxgameSubjectLayoutIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout iconContainer, ExposureFrameLayout iconExposureRoot,
      RoundedImageView ivIcon, HwTextView tvIconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconContainer = iconContainer;
    this.iconExposureRoot = iconExposureRoot;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  /**
   * The implementation shown stores the value, marks it dirty and requests a rebind, so the next
   * pass loads the image into ivIcon.
   */
  public abstract void setPicIconSmallUrl(@Nullable String picIconSmallUrl);

  @Nullable
  public String getPicIconSmallUrl() {
    // Returns the stored value with no side effects; null until a value is set.
    return mPicIconSmallUrl;
  }

  @NonNull
  public static ItemWxgameSubjectLayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWxgameSubjectLayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxgameSubjectLayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id. component may be null.
    return ViewDataBinding.<ItemWxgameSubjectLayoutIconBinding>inflateInternal(inflater, R.layout.item_wxgame_subject_layout_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWxgameSubjectLayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false for attachToRoot.
    return ViewDataBinding.<ItemWxgameSubjectLayoutIconBinding>inflateInternal(inflater, R.layout.item_wxgame_subject_layout_icon, null, false, component);
  }

  public static ItemWxgameSubjectLayoutIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxgameSubjectLayoutIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this icon layout. The binding ViewDataBinding.bind
    // returns is cast to this type.
    return (ItemWxgameSubjectLayoutIconBinding)bind(component, view, R.layout.item_wxgame_subject_layout_icon);
  }
}
