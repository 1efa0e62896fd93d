/*
 * Holds typed references to the views of the card list screen and the card list view model bound
 * to them. Callers get an instance from one of the inflate overloads, which all end in
 * inflateInternal with R.layout.activity_card_list, or from bind on a view that is already
 * inflated. The concrete subclass supplies setCardListViewModel and the work of pushing view-model
 * data into the notice view. Each view field is final and assigned once, in the constructor.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_card_shelf.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CardListViewModel;

public abstract class ActivityCardListBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurBasePattern background;

  @NonNull
  public final HwRecyclerView cardListActivityRc;

  @NonNull
  public final HwImageView imgBack;

  @NonNull
  public final HwImageView imgRight;

  @NonNull
  public final LinearLayout lpTopView;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwTextView title;

  /**
   * Last value passed to setCardListViewModel. It stays null until a model is set, and
   * getCardListViewModel returns it unchanged.
   */
  @Bindable
  public CardListViewModel mCardListViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments come from the subclass in the order its layout mapping produced them.
   */
  public ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurBasePattern background, HwRecyclerView cardListActivityRc, HwImageView imgBack,
      HwImageView imgRight, LinearLayout lpTopView, NoticeView noticeView, HwTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cardListActivityRc = cardListActivityRc;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.lpTopView = lpTopView;
    this.noticeView = noticeView;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind so the notice view picks up the model's
   * notice state and click listener.
   */
  public abstract void setCardListViewModel(@Nullable CardListViewModel cardListViewModel);

  @Nullable
  public CardListViewModel getCardListViewModel() {
    return mCardListViewModel;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot true only when root is non-null and the inflated view should be added to it
   * at once.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the null-root variant below, so these two lines are the
    // only places that choose the layout resource.
    return ViewDataBinding.<ActivityCardListBinding>inflateInternal(inflater, R.layout.activity_card_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardListBinding>inflateInternal(inflater, R.layout.activity_card_list, null, false, component);
  }

  public static ActivityCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_card_list layout for this cast to hold.
    return (ActivityCardListBinding)bind(component, view, R.layout.activity_card_list);
  }
}
