/*
 * Declares the typed handle for the item_introduction_content layout: one text view field and an
 * introduction string that a subclass pushes into it. The static inflate overloads all end in
 * inflateInternal with that layout id and differ only in parent, attach flag and component. The
 * forms without a component fall back to DataBindingUtil's default component, and bind wraps a
 * view already inflated from the same layout.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public abstract class ItemIntroductionContentBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvContent;
    /**
     * Holds the last value passed to setIntroduction; getIntroduction returns it as is, null
     * included.
     */
    @Bindable
    public String mIntroduction;

    public ItemIntroductionContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the text view
     * changes on the next executeBindings rather than during this call.
     */
    public abstract void setIntroduction(@Nullable String Introduction);

    @Nullable
    public String getIntroduction() {
        return mIntroduction;
    }

    @NonNull
    public static ItemIntroductionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntroductionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIntroductionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ItemIntroductionContentBinding>inflateInternal(inflater, R.layout.item_introduction_content, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemIntroductionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntroductionContentBinding>inflateInternal(inflater, R.layout.item_introduction_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIntroductionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIntroductionContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIntroductionContentBinding)bind(component, view, R.layout.item_introduction_content);
    }
}
