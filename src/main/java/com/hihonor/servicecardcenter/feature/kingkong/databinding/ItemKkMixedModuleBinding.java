/*
 * Base binding for the item_kk_mixed_module layout, exposing its module-name text view and
 * recycler view as final fields. Overloads without an explicit binding component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding to inflate item_kk_mixed_module, or to bind an existing view to it. The
 * subclass in this package passes the looked-up views to the constructor.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemKkMixedModuleBinding extends ViewDataBinding {

    @NonNull
    public final HwRecyclerView rvKkModule;

    @NonNull
    public final HwTextView tvModuleName;

    /**
     * kkMixedModuleRv is stored as rvKkModule, while tvModuleName fills the field of the same
     * name.
     */
    public ItemKkMixedModuleBinding(Object bindingComponent, View root, int localFieldCount,
        HwRecyclerView kkMixedModuleRv, HwTextView tvModuleName) {
        super(bindingComponent, root, localFieldCount);
        this.rvKkModule = kkMixedModuleRv;
        this.tvModuleName = tvModuleName;
    }

    public static ItemKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_kk_mixed_module, null, false,
            bindingComponent);
    }

    @NonNull
    public static ItemKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKkMixedModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent is used for layout parameters even when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_kk_mixed_module, root,
            attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemKkMixedModuleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view passed in must come from item_kk_mixed_module, or the cast to this binding type
        // does not hold.
        return (ItemKkMixedModuleBinding) ViewDataBinding.bind(bindingComponent, view,
            R.layout.item_kk_mixed_module);
    }
}
