/*
 * Declares the binding for the item_kk_mix_introduction layout, which exposes no view fields and
 * one bindable text string. setText is left to a subclass, while getText reads the stored field.
 * The inflate overloads all call inflateInternal with this layout id, and those without a
 * component pass DataBindingUtil's default component. bind wraps an already inflated view of the
 * same layout.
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

public abstract class ItemKkMixIntroductionBinding extends ViewDataBinding {
    /**
     * Starts null and changes only through setText or a direct write to this public field; getText
     * returns it unchanged.
     */
    @Bindable
    public String mText;

    /**
     * Takes no view arguments because the layout contributes no named views to this class.
     */
    public ItemKkMixIntroductionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Declared abstract so the implementation decides how the string reaches the views and when a
     * rebind is requested.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemKkMixIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKkMixIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemKkMixIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemKkMixIntroductionBinding>inflateInternal(inflater, R.layout.item_kk_mix_introduction, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemKkMixIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKkMixIntroductionBinding>inflateInternal(inflater, R.layout.item_kk_mix_introduction, root, attachToRoot, component);
    }
    @NonNull
    public static ItemKkMixIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemKkMixIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKkMixIntroductionBinding)bind(component, view, R.layout.item_kk_mix_introduction);
    }
}
