/*
 * Declares the head item binding: six id'd views of item_f_express_head held as final public
 * fields, plus the item and view model fields that a concrete subclass fills through its setters.
 * The static inflate and bind methods go through ViewDataBinding, which returns the class
 * registered for this layout, and cast the result to this type. Each non-deprecated overload
 * delegates to its deprecated twin with a null component, and only the twins call ViewDataBinding.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExpressEndItemModel;

public abstract class ItemFExpressHeadBinding extends ViewDataBinding {

    @NonNull
    public final HwImageView idExpressLeft;
    @NonNull
    public final View idExpressMiddle;
    @NonNull
    public final RelativeLayout idExpressRight;
    @NonNull
    public final HwImageView idExpressTop;
    @NonNull
    public final RelativeLayout rlHSend;
    @NonNull
    public final HwTextView tvPhoneTips;
    /**
     * Public and non-final, so any code can read or write the model directly without going through
     * the setter.
     */
    public ExpressEndItemModel mItemModel;
    public ExpressListViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observable field slots, and the
     * caller must pass the six views already cast, in this parameter order.
     */
    public ItemFExpressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HwImageView idExpressLeft, View idExpressMiddle, RelativeLayout idExpressRight,
        HwImageView idExpressTop, RelativeLayout rlHSend, HwTextView tvPhoneTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idExpressLeft = idExpressLeft;
        this.idExpressMiddle = idExpressMiddle;
        this.idExpressRight = idExpressRight;
        this.idExpressTop = idExpressTop;
        this.rlHSend = rlHSend;
        this.tvPhoneTips = tvPhoneTips;
    }
    /**
     * The item model here is an ExpressEndItemModel, the same type the end item binds.
     */
    public abstract void setItemModel(@Nullable ExpressEndItemModel mItemModel);

    @Nullable
    public ExpressEndItemModel getItemModel() {
        return mItemModel;
    }
    public abstract void setViewModel(@Nullable ExpressListViewModel mViewModel);

    @Nullable
    public ExpressListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false the view comes back detached, and with no parent
        // LayoutInflater drops the layout_ attributes of the layout's root element.
        return (ItemFExpressHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_head, null, false, component);
    }
    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot, @Nullable Object component) {
        // A non-null root lets LayoutInflater apply the root element's layout_ attributes, and
        // attachToRoot then decides whether the view is also added to root.
        return (ItemFExpressHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFExpressHeadBinding bind(@NonNull View view) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and the cast relies on that view coming from
        // item_f_express_head.
        return (ItemFExpressHeadBinding)bind(component, view, R.layout.item_f_express_head);
    }
}
