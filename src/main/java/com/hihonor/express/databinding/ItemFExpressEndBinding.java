/*
 * Declares the typed binding for item_f_express_end, which exposes no child views beyond the root.
 * It holds an item model and a list view model. Its static bind and inflate helpers pass this
 * layout id to the base ViewDataBinding methods and cast the result. Both setters are abstract, so
 * storing the variables and any rebind are up to a subclass.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressOtherModel;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;

public abstract class ItemFExpressEndBinding extends ViewDataBinding {
    @Bindable
    public ExpressOtherModel mItemModel;

    @Bindable
    public ExpressListViewModel mViewModel;

    /**
     * Only forwards to ViewDataBinding, because there are no child view references to keep.
     */
    public ItemFExpressEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component that DataBindingUtil holds.
     */
    public static ItemFExpressEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressEndBinding bind(@NonNull View view, Object component) {
        // Casts the base bind result for this layout id to this type.
        return (ItemFExpressEndBinding) bind(component, view, R.layout.item_f_express_end);
    }

    @NonNull
    public static ItemFExpressEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFExpressEndBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFExpressEndBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether root receives the new view or only supplies its layout
        // params.
        return (ItemFExpressEndBinding) inflateInternal(inflater, R.layout.item_f_express_end, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFExpressEndBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ItemFExpressEndBinding) inflateInternal(inflater, R.layout.item_f_express_end, null, false, component);
    }

    /**
     * Implementations must write mItemModel so that getItemModel can return it.
     */
    public abstract void setItemModel(@Nullable ExpressOtherModel itemModel);

    @Nullable
    public ExpressOtherModel getItemModel() {
        return mItemModel;
    }

    /**
     * Implementations must write mViewModel; the getter only reads the field.
     */
    public abstract void setViewModel(@Nullable ExpressListViewModel viewModel);

    @Nullable
    public ExpressListViewModel getViewModel() {
        return mViewModel;
    }
}
