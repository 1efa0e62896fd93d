/*
 * Declares the base binding for item_f_express_list: twelve id'd views kept as final public fields
 * and set once in the constructor, with an ExpressListModel and an ExpressListViewModel as bound
 * variables. Static inflate and bind methods build the view through ViewDataBinding and cast the
 * result to this type. The non-deprecated overloads pass a null component to the deprecated ones,
 * which are the only ones that call ViewDataBinding.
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

import com.hihonor.express.presentation.ui.view.TouchDelegateButton;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExpressListModel;

/**
 * Base class for the list item layout. It has a public field for each view with an id, plus the
 * ExpressListModel and the list view model. The subclass implements the setters. The getters
 * return whatever was last stored, or null before any set.
 */
public abstract class ItemFExpressListBinding extends ViewDataBinding {

    @NonNull
    public final TouchDelegateButton btnFcBoxMember;
    @NonNull
    public final HwButton checkDeliveryBt;
    @NonNull
    public final ExposureLinearLayout expressListExposure;
    @NonNull
    public final HwImageView ivExpressMenu;
    @NonNull
    public final HwImageView ivExpressState;
    @NonNull
    public final HwTextView ivExpressTitle;
    @NonNull
    public final HnListCardLayout llShareRoot;
    @NonNull
    public final RelativeLayout rlCardRootView;
    @NonNull
    public final HwTextView rvExpressCode;
    @NonNull
    public final HwTextView rvExpressTime;
    @NonNull
    public final HwTextView tvExpressInfo;
    @NonNull
    public final HwTextView tvExpressListCode;
    /**
     * Public and mutable, so assigning it directly skips whatever the subclass setter does.
     */
    public ExpressListModel mItemModel;
    public ExpressListViewModel mViewModel;

    /**
     * The twelve views arrive already cast, in this fixed order. rvExpressCode, rvExpressTime,
     * tvExpressInfo and tvExpressListCode are all HwTextView, so swapping two of them still
     * compiles but stores the wrong view.
     */
    public ItemFExpressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TouchDelegateButton btnFcBoxMember, HwButton checkDeliveryBt, ExposureLinearLayout expressListExposure,
        HwImageView ivExpressMenu, HwImageView ivExpressState, HwTextView ivExpressTitle,
        HnListCardLayout llShareRoot, RelativeLayout rlCardRootView, HwTextView rvExpressCode,
        HwTextView rvExpressTime, HwTextView tvExpressInfo, HwTextView tvExpressListCode) {
        // The local field count sizes the table of observable slots that the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFcBoxMember = btnFcBoxMember;
        this.checkDeliveryBt = checkDeliveryBt;
        this.expressListExposure = expressListExposure;
        this.ivExpressMenu = ivExpressMenu;
        this.ivExpressState = ivExpressState;
        this.ivExpressTitle = ivExpressTitle;
        this.llShareRoot = llShareRoot;
        this.rlCardRootView = rlCardRootView;
        this.rvExpressCode = rvExpressCode;
        this.rvExpressTime = rvExpressTime;
        this.tvExpressInfo = tvExpressInfo;
        this.tvExpressListCode = tvExpressListCode;
    }
    /**
     * Abstract, so the layout's subclass decides which flags a new item model marks and whether it
     * rebinds.
     */
    public abstract void setItemModel(@Nullable ExpressListModel mItemModel);

    @Nullable
    public ExpressListModel getItemModel() {
        return mItemModel;
    }
    public abstract void setViewModel(@Nullable ExpressListViewModel mViewModel);

    @Nullable
    public ExpressListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The shortest form: no parent and no attach, reached through the deprecated overload with a
     * null component.
     */
    @NonNull
    public static ItemFExpressListBinding inflate(@NonNull LayoutInflater inflater) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // element, so the view's size comes from whatever parent later adds it.
        return (ItemFExpressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_list, null, false, component);
    }
    /**
     * For adapter use, the parent can be passed with attachToRoot false, so the root's layout
     * params are built against that parent without adding the view.
     */
    @NonNull
    public static ItemFExpressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean  attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_f_express_list, and the cast assumes the binding
        // registered for that layout is a subclass of this type.
        return (ItemFExpressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_f_express_list, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, again through the deprecated overload with a
     * null component.
     */
    @NonNull
    public static ItemFExpressListBinding bind(@NonNull View view) {
        // touches the shared binder mapper so it is set up
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
    
    @Deprecated
    @NonNull
    public static ItemFExpressListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view.
        return (ItemFExpressListBinding)bind(component, view, R.layout.item_f_express_list);
    }
}
