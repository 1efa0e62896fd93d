/*
 * Declares the typed binding for one entry of the tracking-detail list: five view references, the
 * detail item model and the detail view model, with the setters left to the concrete subclass. The
 * static inflate and bind helpers go through the base ViewDataBinding with the
 * item_f_express_detail layout id. When the caller gives no component, they pass null.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExpressDetailModel;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressDetailViewModel;

public abstract class ItemFExpressDetailBinding extends ViewDataBinding {
  /**
   * Point image of the entry, mapped by id only and bound to no expression.
   */
  public final HwImageView ivExpressPoint;

  public final LinearLayout llExpressTop;

  public final HnListCardLayout rlMyPhoneItem;

  /**
   * Text view that shows the entry's tracking text with its phone number and receives the dial
   * click.
   */
  public final HwTextView tvExpressContent;

  /**
   * Connector line view, hidden for the first entry of the list.
   */
  public final View vExpressLine;

  public ExpressDetailModel mItemModel;

  public ExpressDetailViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them from its bindings array.
   */
  public ItemFExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwImageView ivExpressPoint, LinearLayout llExpressTop, HnListCardLayout rlMyPhoneItem,
      HwTextView tvExpressContent, View vExpressLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressPoint = ivExpressPoint;
    this.llExpressTop = llExpressTop;
    this.rlMyPhoneItem = rlMyPhoneItem;
    this.tvExpressContent = tvExpressContent;
    this.vExpressLine = vExpressLine;
  }

  public abstract void setItemModel(ExpressDetailModel itemModel);

  public ExpressDetailModel getItemModel() {
    return mItemModel;
  }

  public abstract void setViewModel(ExpressDetailViewModel viewModel);

  public ExpressDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFExpressDetailBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Inflates with no parent and no attach, through the component overload with null.
    return inflate(inflater, null);
  }

  public static ItemFExpressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemFExpressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return inflateInternal(inflater, R.layout.item_f_express_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFExpressDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return inflateInternal(inflater, R.layout.item_f_express_detail, null, false, component);
  }

  public static ItemFExpressDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Passes a null component; the cast in the next overload needs the view to come from the
    // detail item layout.
    return bind(view, null);
  }

  @Deprecated
  public static ItemFExpressDetailBinding bind(View view,
      Object component) {
    return (ItemFExpressDetailBinding)bind(component, view, R.layout.item_f_express_detail);
  }
}
