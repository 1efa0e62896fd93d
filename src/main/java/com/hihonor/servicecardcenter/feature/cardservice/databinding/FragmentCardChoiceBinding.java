/*
 * Exposes the two views of the card choice fragment layout: a blur header frame and a linear
 * container for the subtab header. The static inflate overloads create the layout from
 * R.layout.fragment_card_choice, and bind wraps an existing view of it. The one-argument forms add
 * DataBindingUtil's default component before delegating. Every path returns the base class result
 * cast to this type, so it relies on that layout resolving to a FragmentCardChoiceBinding
 * subclass.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;

public abstract class FragmentCardChoiceBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurHeaderFrameLayout launchFrame;

  @NonNull
  public final LinearLayout subtabContainerHead;

  /**
   * In the shown subclass launchFrame is the layout root, passed here together with the container
   * found by id.
   */
  public FragmentCardChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurHeaderFrameLayout launchFrame, LinearLayout subtabContainerHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchFrame = launchFrame;
    this.subtabContainerHead = subtabContainerHead;
  }

  @NonNull
  public static FragmentCardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false the parent only supplies layout params, and the caller must add
    // the returned root itself.
    return (FragmentCardChoiceBinding)inflateInternal(inflater, R.layout.fragment_card_choice, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCardChoiceBinding)inflateInternal(inflater, R.layout.fragment_card_choice, null, false, bindingComponent);
  }

  /**
   * Nothing is inflated here; the view must come from fragment_card_choice for the layout id
   * lookup to match.
   */
  public static FragmentCardChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardChoiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCardChoiceBinding)bind(bindingComponent, view, R.layout.fragment_card_choice);
  }
}
