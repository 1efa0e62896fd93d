/*
 * Gives typed access to the express source dialog layout: its recycler view and its root
 * RelativeLayout. The static helpers inflate or bind the express_source_dialog layout through
 * ViewDataBinding. The layout has no bound variables, so the class holds only the two views.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;


public abstract class ExpressSourceDialogBinding extends ViewDataBinding {

    /**
     * List view located by id in the layout.
     */
    public final HwRecyclerView expressSourceDialog;

    /**
     * Root of the layout; the subclass passes slot 0 here.
     */
    public final RelativeLayout rlMyPhoneItem;

    /**
     * The views arrive already located by the subclass, and the fields are final.
     */
    public ExpressSourceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, HwRecyclerView expressSourceDialog, RelativeLayout rlMyPhoneItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressSourceDialog = expressSourceDialog;
        this.rlMyPhoneItem = rlMyPhoneItem;
    }

    /**
     * Delegates to the four-argument overload with no binding component.
     */
    public static ExpressSourceDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Reaches the two-argument overload below, which inflates with no parent and does not attach
     * the root.
     */
    public static ExpressSourceDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    /**
     * Binds a view already inflated from express_source_dialog.
     */
    public static ExpressSourceDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ExpressSourceDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // All inflate paths end here or in the next overload, each using express_source_dialog.
        return (ExpressSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.express_source_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ExpressSourceDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ExpressSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.express_source_dialog, null, false, bindingComponent);
    }

    @Deprecated
    public static ExpressSourceDialogBinding bind(View view, Object bindingComponent) {
        return (ExpressSourceDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.express_source_dialog);
    }
}
