/*
 * Holds the String title bound to item_recommend_title_content. Static factories inflate that
 * layout or bind an existing view, and cast the result to this type. The title is kept in mTitle
 * and read through getTitle. setTitle is left to the subclass, which also marks the view for
 * refresh. No view field is declared here; the subclass keeps the layout's single bound view
 * privately.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;

public abstract class ItemRecommendTitleContentBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;

    /**
     * i is the number of observed local fields passed to ViewDataBinding.
     */
    public ItemRecommendTitleContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static ItemRecommendTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // The root is added to viewGroup only when attachToRoot is true; otherwise viewGroup only
        // supplies layout parameters.
        return (ItemRecommendTitleContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_title_content, viewGroup, attachToRoot, obj);
    }

    public static ItemRecommendTitleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendTitleContentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemRecommendTitleContentBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_title_content);
    }

    @NonNull
    public static ItemRecommendTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached.
        return (ItemRecommendTitleContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_title_content, null, false, obj);
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable String str);
}
