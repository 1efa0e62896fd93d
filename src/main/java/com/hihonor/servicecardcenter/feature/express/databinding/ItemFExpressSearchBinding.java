/*
 * Declares the base binding for item_f_express_search: ten id'd views kept as final public fields
 * and set once in the constructor, plus a search model and a search view model as bound variables.
 * inflate and bind build the view from item_f_express_search through ViewDataBinding and cast the
 * result to this type. Every non-deprecated overload fills in a null component and defers to its
 * deprecated twin.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.presentation.ui.view.TouchDelegateButton;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExpressSearchModel;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSearchViewModel;

/**
 * Base class for the search result item. It has the same shape as the list item but is typed to
 * ExpressSearchModel and ExpressSearchViewModel. Its button field is the HwButton from
 * com.hihonor.uikit.hwbutton.widget, not from the phone package.
 */
public abstract class ItemFExpressSearchBinding extends ViewDataBinding {

    @NonNull
    public final TouchDelegateButton btnFcBoxMember;
    @NonNull
    public final HnListCardLayout cvShareRoot;
    /**
     * Because this type comes from a different uikit package than the other widgets, a subclass
     * must cast the view in its bindings array to this HwButton class.
     */
    @NonNull
    public final HwButton hwbtnExpressTick;
    @NonNull
    public final HwTextView idExpressRight;
    @NonNull
    public final HwImageView ivExpressMenu;
    @NonNull
    public final HwImageView ivExpressState;
    @NonNull
    public final HwTextView ivExpressTitle;
    @NonNull
    public final HwTextView rvExpressCode;
    @NonNull
    public final HwTextView rvExpressTime;
    @NonNull
    public final HwTextView tvExpressInfo;
    /**
     * Public and mutable, and getItemModel returns this field directly, so the getter reports
     * whatever was last assigned here.
     */
    public ExpressSearchModel mItemModel;
    public ExpressSearchViewModel mViewModel;

    /**
     * The views arrive already cast, in this order. idExpressRight, ivExpressTitle, rvExpressCode,
     * rvExpressTime and tvExpressInfo are all HwTextView, so swapping two of them still compiles
     * but stores the wrong view.
     */
    public ItemFExpressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TouchDelegateButton btnFcBoxMember, HnListCardLayout cvShareRoot, HwButton hwbtnExpressTick,
        HwTextView idExpressRight, HwImageView ivExpressMenu, HwImageView ivExpressState,
        HwTextView ivExpressTitle, HwTextView rvExpressCode, HwTextView rvExpressTime,
        HwTextView tvExpressInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFcBoxMember = btnFcBoxMember;
        this.cvShareRoot = cvShareRoot;
        this.hwbtnExpressTick = hwbtnExpressTick;
        this.idExpressRight = idExpressRight;
        this.ivExpressMenu = ivExpressMenu;
        this.ivExpressState = ivExpressState;
        this.ivExpressTitle = ivExpressTitle;
        this.rvExpressCode = rvExpressCode;
        this.rvExpressTime = rvExpressTime;
        this.tvExpressInfo = tvExpressInfo;
    }
    /**
     * The subclass decides how a new search model marks the binding; this class only holds the
     * field.
     */
    public abstract void setItemModel(@Nullable ExpressSearchModel mItemModel);

    @Nullable
    public ExpressSearchModel getItemModel() {
        return mItemModel;
    }
    public abstract void setViewModel(@Nullable ExpressSearchViewModel mViewModel);

    @Nullable
    public ExpressSearchViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Parentless and unattached, through the deprecated overload with a null component.
     */
    @NonNull
    public static ItemFExpressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater does not apply the layout_ attributes of the root
        // element.
        return (ItemFExpressSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_search, null, false, component);
    }
    /**
     * Passing the list as root with attachToRoot false keeps the root's layout params without
     * adding the view.
     */
    @NonNull
    public static ItemFExpressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for item_f_express_search extends this class.
        return (ItemFExpressSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_search, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout; delegates with a null component.
     */
    @NonNull
    public static ItemFExpressSearchBinding bind(@NonNull View view) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFExpressSearchBinding)bind(component, view, R.layout.item_f_express_search);
    }
}
