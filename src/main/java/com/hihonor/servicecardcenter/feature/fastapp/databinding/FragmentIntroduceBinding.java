/*
 * Gives typed access to the four views of the fragment_introduce layout: an animation view, an
 * image and two text views. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to those that give the layout id to the
 * ViewDataBinding base class. The base class creates the concrete subclass, which passes the found
 * views to the constructor.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView gestureLottie;

  @NonNull
  public final HwImageView ivIntroduce;

  @NonNull
  public final HwTextView tvIntroduceDesc;

  @NonNull
  public final HwTextView tvIntroduceTitle;

  /**
   * The two HwTextView parameters share a type, so the subclass must pass the description view
   * before the title view. A swap would still compile.
   */
  public FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView gestureLottie, HwImageView ivIntroduce, HwTextView tvIntroduceDesc,
      HwTextView tvIntroduceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureLottie = gestureLottie;
    this.ivIntroduce = ivIntroduce;
    this.tvIntroduceDesc = tvIntroduceDesc;
    this.tvIntroduceTitle = tvIntroduceTitle;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with fragment_introduce as the layout id.
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, null, false, component);
  }

  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_introduce layout, since the layout id picks the
    // binding class the cast expects.
    return (FragmentIntroduceBinding)bind(component, view, R.layout.fragment_introduce);
  }
}
