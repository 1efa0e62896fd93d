/*
 * Declares three view fields for a layout: a subtitle header, a picture recycler view and a
 * constraint-layout root. It also provides the static factories that inflate or attach
 * R.layout.small_game_hor_big_pic_layout. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, so the concrete
 * binding for that layout builds the object and fills the fields through this constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.category.widget.HorizontalBigPicRecycleView;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecenter.feature_small_game.R;

public abstract class SmallGameHorBigPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SubTitleLayout categoryContainer;

  @NonNull
  public final HorizontalBigPicRecycleView playerRecyclerView;

  @NonNull
  public final ConstraintLayout shelfContainer;

  /**
   * Stores the three views as passed. _localFieldCount is the number of observed fields, and the
   * subclass shown passes 0.
   */
  public SmallGameHorBigPicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubTitleLayout categoryContainer,
      HorizontalBigPicRecycleView playerRecyclerView, ConstraintLayout shelfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.playerRecyclerView = playerRecyclerView;
    this.shelfContainer = shelfContainer;
  }

  @NonNull
  public static SmallGameHorBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallGameHorBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallGameHorBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. component may be null.
    return ViewDataBinding.<SmallGameHorBigPicLayoutBinding>inflateInternal(inflater, R.layout.small_game_hor_big_pic_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmallGameHorBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<SmallGameHorBigPicLayoutBinding>inflateInternal(inflater, R.layout.small_game_hor_big_pic_layout, null, false, component);
  }

  public static SmallGameHorBigPicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallGameHorBigPicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout. The binding from ViewDataBinding.bind is
    // cast to this type.
    return (SmallGameHorBigPicLayoutBinding)bind(component, view, R.layout.small_game_hor_big_pic_layout);
  }
}
