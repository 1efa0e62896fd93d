/*
 * Exposes the item_kk_mix_fast_app_list layout as a title text view and a recycler view, with no
 * bindable variables, so callers fill both directly. Its inflate overloads all call
 * inflateInternal with this layout id and differ only in parent, attach flag and component.
 * Overloads without a component argument forward DataBindingUtil's default component, and bind
 * attaches to an already inflated view of the same layout.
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

public abstract class ItemKkMixFastAppListBinding extends ViewDataBinding {
    /**
     * Nothing in this binding sets an adapter or layout manager, so the caller must configure the
     * list before it can show items.
     */
    @NonNull
    public final com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvFastApp;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvTitle;

    /**
     * The parameter order is recycler view, then title, matching the casts of slots 2 and 1 in the
     * implementation.
     */
    public ItemKkMixFastAppListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvFastApp,
        com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFastApp = rvFastApp;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemKkMixFastAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKkMixFastAppListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemKkMixFastAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached.
        return ViewDataBinding.<ItemKkMixFastAppListBinding>inflateInternal(inflater, R.layout.item_kk_mix_fast_app_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemKkMixFastAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKkMixFastAppListBinding>inflateInternal(inflater, R.layout.item_kk_mix_fast_app_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemKkMixFastAppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemKkMixFastAppListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKkMixFastAppListBinding)bind(component, view, R.layout.item_kk_mix_fast_app_list);
    }
}
