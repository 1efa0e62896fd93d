/*
 * Abstract data binding type for the search accessory layout, holding four views as final public
 * fields: an edit text, a relative layout and two image views. The static factories build or
 * attach it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call inflateInternal or bind with
 * R$layout.all_express_search_view_accessory, and the concrete binding class for that layout is
 * chosen there. The layout declares no variables, so the type has no setters.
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

public abstract class AllExpressSearchViewAccessoryBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwedittext.widget.HwEditText etSearchInput;
    @NonNull
    public final android.widget.RelativeLayout rlSearchView;
    @NonNull
    public final com.hihonor.uikit.hwimageview.widget.HwImageView searchViewSv;
    @NonNull
    public final com.hihonor.uikit.hwimageview.widget.HwImageView svSearchDel;
    /**
     * Only stores the views. The fields are final, so a binding keeps the same views for its whole
     * life. _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    public AllExpressSearchViewAccessoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.hihonor.uikit.phone.hwedittext.widget.HwEditText etSearchInput,
        android.widget.RelativeLayout rlSearchView,
        com.hihonor.uikit.hwimageview.widget.HwImageView searchViewSv,
        com.hihonor.uikit.hwimageview.widget.HwImageView svSearchDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchInput = etSearchInput;
        this.rlSearchView = rlSearchView;
        this.searchViewSv = searchViewSv;
        this.svSearchDel = svSearchDel;
    }

    @NonNull
    public static AllExpressSearchViewAccessoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllExpressSearchViewAccessoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if not
        // null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllExpressSearchViewAccessoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<AllExpressSearchViewAccessoryBinding>inflateInternal(
                inflater, R$layout.all_express_search_view_accessory, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AllExpressSearchViewAccessoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach give a detached view tree whose layout parameters
        // come from the layout alone.
        return ViewDataBinding.<AllExpressSearchViewAccessoryBinding>inflateInternal(
                inflater, R$layout.all_express_search_view_accessory, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static AllExpressSearchViewAccessoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllExpressSearchViewAccessoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general bind call returns a ViewDataBinding, which is cast to this type.
        return (AllExpressSearchViewAccessoryBinding)bind(component, view, R$layout.all_express_search_view_accessory);
    }
}
