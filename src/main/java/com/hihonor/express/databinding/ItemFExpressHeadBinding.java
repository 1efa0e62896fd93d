/*
 * Declares the typed binding for item_f_express_head. It holds an item model, a list view model
 * and six non-null child views: two images, a middle view, two relative layouts and a text view.
 * Its static bind and inflate helpers pass this layout id to the base ViewDataBinding methods and
 * cast the result. The setters are abstract, so a subclass decides what storing a model triggers.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressOtherModel;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFExpressHeadBinding extends ViewDataBinding {
    /**
     * Item model for the header row, kept in a public field that the subclass setter writes.
     */
    @Bindable
    public ExpressOtherModel mItemModel;

    /**
     * List view model for the header row, stored by the subclass and returned by getViewModel.
     */
    @Bindable
    public ExpressListViewModel mViewModel;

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
     * Forwards component, root and the observable field count to ViewDataBinding. It then keeps
     * the six child views in argument order; the subclass chooses which mapped slot feeds each
     * parameter.
     */
    public ItemFExpressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HwImageView idExpressLeft, View idExpressMiddle, RelativeLayout idExpressRight,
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
     * Binds an already inflated view using the default component from DataBindingUtil.
     */
    public static ItemFExpressHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressHeadBinding bind(@NonNull View view, Object component) {
        // Casts the base bind result for this layout id to this type.
        return (ItemFExpressHeadBinding) bind(component, view, R.layout.item_f_express_head);
    }

    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is true the view joins root; otherwise root only lends its layout
        // params.
        return (ItemFExpressHeadBinding) inflateInternal(inflater, R.layout.item_f_express_head, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFExpressHeadBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ItemFExpressHeadBinding) inflateInternal(inflater, R.layout.item_f_express_head, null, false, component);
    }

    /**
     * Implementations must store the value in mItemModel so that getItemModel returns it.
     */
    public abstract void setItemModel(@Nullable ExpressOtherModel itemModel);

    @Nullable
    public ExpressOtherModel getItemModel() {
        return mItemModel;
    }

    /**
     * Implementations must store the value in mViewModel, which the getter returns.
     */
    public abstract void setViewModel(@Nullable ExpressListViewModel viewModel);

    @Nullable
    public ExpressListViewModel getViewModel() {
        return mViewModel;
    }
}
