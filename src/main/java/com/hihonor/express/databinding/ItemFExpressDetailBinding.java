/*
 * Declares the typed binding for the item_f_express_detail layout. It holds an item model, a view
 * model and five non-null child views. Its static bind and inflate helpers pass that layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The two setters are
 * abstract, so a subclass decides how storing a model leads to a rebind. The getters return
 * whatever the fields hold.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressDetailModel;
import com.hihonor.express.presentation.viewmodel.ExpressDetailViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFExpressDetailBinding extends ViewDataBinding {
    /**
     * Public item-model field that the subclass setter writes and getItemModel reads back; it may
     * be null.
     */
    @Bindable
    public ExpressDetailModel mItemModel;

    /**
     * View model for the row, stored by the subclass setViewModel and returned unchanged by
     * getViewModel.
     */
    @Bindable
    public ExpressDetailViewModel mViewModel;

    @NonNull
    public final HwImageView ivExpressPoint;

    @NonNull
    public final LinearLayout llExpressTop;

    @NonNull
    public final HnListCardLayout rlMyPhoneItem;

    @NonNull
    public final HwTextView tvExpressContent;

    @NonNull
    public final View vExpressLine;

    /**
     * Passes the binding component, root and the number of observable local fields to
     * ViewDataBinding. It then keeps the child views that the subclass has already cast from its
     * mapped array; the argument order fixes which view lands in which field.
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

    /**
     * Binds an already inflated view, using the default component registered with DataBindingUtil.
     */
    public static ItemFExpressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressDetailBinding bind(@NonNull View view, Object component) {
        // Hands this layout's id to the base bind and casts the returned binding to this type.
        return (ItemFExpressDetailBinding) bind(component, view, R.layout.item_f_express_detail);
    }

    @NonNull
    public static ItemFExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent by going through the component overload below, so there
        // are no parent layout params to apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params.
        return (ItemFExpressDetailBinding) inflateInternal(inflater, R.layout.item_f_express_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFExpressDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached.
        return (ItemFExpressDetailBinding) inflateInternal(inflater, R.layout.item_f_express_detail, null, false, component);
    }

    /**
     * Implementations must store the value in mItemModel so that getItemModel returns it; this
     * class schedules no rebind.
     */
    public abstract void setItemModel(@Nullable ExpressDetailModel itemModel);

    @Nullable
    public ExpressDetailModel getItemModel() {
        return mItemModel;
    }

    /**
     * Implementations must store the value in mViewModel; the base class only reads it back.
     */
    public abstract void setViewModel(@Nullable ExpressDetailViewModel viewModel);

    @Nullable
    public ExpressDetailViewModel getViewModel() {
        return mViewModel;
    }
}
