/*
 * Abstract base binding for the dialog version of the express-source item, holding the icon,
 * service-name text and row container views. Its factories all target
 * R.layout.item_f_express_source_dialog. The no-component overloads forward null to the deprecated
 * ones, which call inflateInternal or ViewDataBinding.bind and cast to this type. The my-phone
 * view model lives in a public field that the subclass's setter fills and getMyPhoneViewModel
 * returns.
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
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;

public abstract class ItemFExpressSourceDialogBinding extends ViewDataBinding {
    public final HwImageView expressItemIcon;

    public final HwTextView expressServiceName;

    public final LinearLayout rlMyPhoneItem;
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * Implemented in the concrete subclass, which only stores the value in mMyPhoneViewModel.
     */
    public abstract void setMyPhoneViewModel(MyPhoneViewModel myPhoneViewModel);

    /**
     * The int is passed to ViewDataBinding as the number of observed local fields. The views
     * arrive in icon, name, row order from the subclass's mapped array.
     */
    public ItemFExpressSourceDialogBinding(Object obj, View view, int i, HwImageView hwImageView, HwTextView hwTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.expressItemIcon = hwImageView;
        this.expressServiceName = hwTextView;
        this.rlMyPhoneItem = linearLayout;
    }

    /**
     * z decides whether the root is attached to viewGroup, and the component passed on is null.
     */
    public static ItemFExpressSourceDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemFExpressSourceDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout being mapped to this binding class.
        return (ItemFExpressSourceDialogBinding) inflateInternal(inflater, R.layout.item_f_express_source_dialog, root, attachToRoot, component);
    }

    /**
     * Null until a view model has been set.
     */
    public MyPhoneViewModel getMyPhoneViewModel() {
        return this.mMyPhoneViewModel;
    }

    @Deprecated
    public static ItemFExpressSourceDialogBinding inflate(LayoutInflater inflater, Object bindingCompose) {
        return (ItemFExpressSourceDialogBinding) inflateInternal(inflater, R.layout.item_f_express_source_dialog, null, false, bindingCompose);
    }

    /**
     * The view must come from item_f_express_source_dialog for the mapping to yield this type.
     */
    public static ItemFExpressSourceDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ItemFExpressSourceDialogBinding bind(View view, Object bindingCompose) {
        return (ItemFExpressSourceDialogBinding) ViewDataBinding.bind(bindingCompose, view, R.layout.item_f_express_source_dialog);
    }

    /**
     * Inflates without a parent, so the caller adds the returned root view to a container.
     */
    public static ItemFExpressSourceDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }
}
