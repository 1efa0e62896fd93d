/*
 * Declares the typed binding for the banner list item layout: the root layout and the banner image
 * view, the banner item model and the send-screen view model, with the setters left to the
 * concrete subclass. The static inflate and bind helpers all end in the base ViewDataBinding calls
 * with the item_f_express_banner layout id. When the caller gives no binding component, they pass
 * null.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.ExpressBannerModel;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSendViewModel;

public abstract class ItemFExpressBannerBinding extends ViewDataBinding {
  /**
   * Root linear layout of the item, set once by the constructor.
   */
  public final LinearLayout llRoot;

  public final HwImageView rivBannerImage;

  /**
   * Holds the last item model given to setItemModel; getItemModel returns this field as it is.
   */
  public ExpressBannerModel mItemModel;

  public ExpressSendViewModel mViewModel;

  public ItemFExpressBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, HwImageView rivBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rivBannerImage = rivBannerImage;
  }

  public abstract void setItemModel(ExpressBannerModel itemModel);

  public ExpressBannerModel getItemModel() {
    return mItemModel;
  }

  public abstract void setViewModel(ExpressSendViewModel viewModel);

  public ExpressSendViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFExpressBannerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Goes to the two-argument overload with a null component, which inflates with no parent and
    // no attach.
    return inflate(inflater, null);
  }

  public static ItemFExpressBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemFExpressBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return inflateInternal(inflater, R.layout.item_f_express_banner, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFExpressBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return inflateInternal(inflater, R.layout.item_f_express_banner, null, false, component);
  }

  public static ItemFExpressBannerBinding bind(View view) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFExpressBannerBinding bind(View view,
      Object component) {
    // The cast holds only if the view was inflated from the banner item layout.
    return (ItemFExpressBannerBinding)bind(component, view, R.layout.item_f_express_banner);
  }
}
