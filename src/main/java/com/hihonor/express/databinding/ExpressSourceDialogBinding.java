/*
 * Abstract data binding type for the express source dialog layout. It holds a recycler view and a
 * relative layout as final public fields. Static factories create it: the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R$layout.express_source_dialog. The layout has no variables, so
 * there are no setters or getters.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;

public abstract class ExpressSourceDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView expressSourceDialog;
    @NonNull
    public final android.widget.RelativeLayout rlMyPhoneItem;
    /**
     * Stores the two views. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ExpressSourceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView expressSourceDialog,
        android.widget.RelativeLayout rlMyPhoneItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressSourceDialog = expressSourceDialog;
        this.rlMyPhoneItem = rlMyPhoneItem;
    }

    @NonNull
    public static ExpressSourceDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpressSourceDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing true for attachToRoot adds the inflated tree to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpressSourceDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R$layout.express_source_dialog and returns the binding made for
        // its root view.
        return ViewDataBinding.<ExpressSourceDialogBinding>inflateInternal(
                inflater, R$layout.express_source_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ExpressSourceDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the view tree is built on its own and nothing is
        // added to any parent.
        return ViewDataBinding.<ExpressSourceDialogBinding>inflateInternal(
                inflater, R$layout.express_source_dialog, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ExpressSourceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpressSourceDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the general bind is cast to this type.
        return (ExpressSourceDialogBinding)bind(component, view, R$layout.express_source_dialog);
    }
}
