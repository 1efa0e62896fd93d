/*
 * Declares the base binding for item_f_express_send: six id'd views kept as final public fields
 * and set once in the constructor, with an ExpressSendModel and an ExpressSendViewModel as bound
 * variables. The static factories inflate or bind item_f_express_send through ViewDataBinding and
 * cast the result to this type. Each non-deprecated overload passes a null component to its
 * deprecated twin.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSendViewModel;
import unnamed.ExpressSendModel;

/**
 * Base class for the send item. Unlike the other express items, its view model is ExpressSendViewModel.
 * The getters return the last value stored, or null before any set.
 */
public abstract class ItemFExpressSendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout idExpressMiddle;
    @NonNull
    public final LinearLayout idExpressTop;
    @NonNull
    public final RoundImageView rivSendImageMid;
    @NonNull
    public final RoundImageView rivSendImageTop;
    @NonNull
    public final HnListCardLayout rlMyPhoneItemMiddle;
    @NonNull
    public final HnListCardLayout rlMyPhoneItemTop;
    /**
     * Public, so a direct assignment skips the subclass setter.
     */
    public ExpressSendModel mItemModel;
    public ExpressSendViewModel mViewModel;

    /**
     * The six views come already cast, in pairs of the same type: two LinearLayout, two
     * RoundImageView and two HnListCardLayout. Swapping the two views of a pair compiles but
     * stores the wrong view.
     */
    public ItemFExpressSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout idExpressMiddle, LinearLayout idExpressTop, RoundImageView rivSendImageMid,
        RoundImageView rivSendImageTop, HnListCardLayout rlMyPhoneItemMiddle, HnListCardLayout rlMyPhoneItemTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idExpressMiddle = idExpressMiddle;
        this.idExpressTop = idExpressTop;
        this.rivSendImageMid = rivSendImageMid;
        this.rivSendImageTop = rivSendImageTop;
        this.rlMyPhoneItemMiddle = rlMyPhoneItemMiddle;
        this.rlMyPhoneItemTop = rlMyPhoneItemTop;
    }
    /**
     * Abstract; the subclass setter decides what a new send model marks for rebinding.
     */
    public abstract void setItemModel(@Nullable ExpressSendModel mItemModel);

    @Nullable
    public ExpressSendModel getItemModel() {
        return mItemModel;
    }
    public abstract void setViewModel(@Nullable ExpressSendViewModel mViewModel);

    @Nullable
    public ExpressSendViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Parentless and unattached, through the deprecated overload with a null component.
     */
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater inflater) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means LayoutInflater does not apply the layout_ attributes of the root
        // element.
        return (ItemFExpressSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_send, null, false, component);
    }
    /**
     * A non-null root lets those attributes apply, and attachToRoot then decides whether the view
     * is also added.
     */
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for item_f_express_send extends this class.
        return (ItemFExpressSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_send, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, through the deprecated overload with a null
     * component.
     */
    @NonNull
    public static ItemFExpressSendBinding bind(@NonNull View view) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFExpressSendBinding)bind(component, view, R.layout.item_f_express_send);
    }
}
