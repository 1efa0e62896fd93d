/*
 * Base binding for the item_kk_mix_service_card_list layout, exposing its title text view and
 * recycler view as final fields. Each overload without an explicit binding component fills in
 * DataBindingUtil's default component and forwards to the matching deprecated overload. Those
 * overloads call ViewDataBinding to inflate the layout by its resource id, or to bind an existing
 * view to it. The concrete subclass in this package supplies both views through the constructor.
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

public abstract class ItemKkMixServiceCardListBinding extends ViewDataBinding {

    @NonNull
    public final HwRecyclerView kkMixCardListActivityRc;

    @NonNull
    public final HwTextView tvTitle;

    /**
     * The parameter names differ from the fields they fill: kkMixedModuleRv is stored as
     * kkMixCardListActivityRc and tvModuleName as tvTitle.
     */
    public ItemKkMixServiceCardListBinding(Object bindingComponent, View root,
            int localFieldCount, HwRecyclerView kkMixedModuleRv, HwTextView tvModuleName) {
        super(bindingComponent, root, localFieldCount);
        this.kkMixCardListActivityRc = kkMixedModuleRv;
        this.tvTitle = tvModuleName;
    }

    public static ItemKkMixServiceCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKkMixServiceCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view; the generic return
        // type of inflateInternal supplies the cast to this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_kk_mix_service_card_list, null,
                false,
                bindingComponent);
    }

    @NonNull
    public static ItemKkMixServiceCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKkMixServiceCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKkMixServiceCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_kk_mix_service_card_list, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemKkMixServiceCardListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this same layout id.
        return (ItemKkMixServiceCardListBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_kk_mix_service_card_list);
    }
}
