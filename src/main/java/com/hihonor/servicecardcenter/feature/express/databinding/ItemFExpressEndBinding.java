/*
 * Declares the typed binding for the end-of-list item layout. It exposes no view references, only
 * the end item model and the list view model, and leaves their setters to a subclass. The static
 * inflate and bind helpers go through the base ViewDataBinding with the item_f_express_end layout
 * id, passing a null component when the caller gives none.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.servicecenter.feature_express.R;

import unnamed.ExpressEndItemModel;

public abstract class ItemFExpressEndBinding extends ViewDataBinding {
  public ExpressEndItemModel mItemModel;

  public ExpressListViewModel mViewModel;

  /**
   * No views are passed on, so callers reach the layout only through getRoot().
   */
  public ItemFExpressEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(ExpressEndItemModel itemModel);

  public ExpressEndItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setViewModel(ExpressListViewModel viewModel);

  public ExpressListViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFExpressEndBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Inflates with no parent and no attach, through the component overload with null.
    return inflate(inflater, null);
  }

  public static ItemFExpressEndBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemFExpressEndBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return inflateInternal(inflater, R.layout.item_f_express_end, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFExpressEndBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns an unattached root; the caller must add it to a parent.
    return inflateInternal(inflater, R.layout.item_f_express_end, null, false, component);
  }

  public static ItemFExpressEndBinding bind(View view) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFExpressEndBinding bind(View view,
      Object component) {
    // The cast holds only if the view came from the end item layout.
    return (ItemFExpressEndBinding)bind(component, view, R.layout.item_f_express_end);
  }
}
