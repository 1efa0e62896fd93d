/*
 * Base binding for the load-more footer. It holds the progress bar and the state text view. Static
 * factories inflate or bind item_recommend_load_more_footer through ViewDataBinding. Each factory
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes it as a plain Object.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;

public abstract class ItemRecommendLoadMoreFooterBinding extends ViewDataBinding {
    /**
     * No bind pass writes these two views, so anything shown in them has to be set on them
     * directly.
     */
    public final HwProgressBar pbLoading;
    public final HwTextView tvState;

    public ItemRecommendLoadMoreFooterBinding(Object obj, View view, int localFieldCount, HwProgressBar pbLoading, HwTextView tvState) {
        super(obj, view, localFieldCount);
        this.pbLoading = pbLoading;
        this.tvState = tvState;
    }

    @Deprecated
    public static ItemRecommendLoadMoreFooterBinding bind(View view, Object obj) {
        return (ItemRecommendLoadMoreFooterBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_load_more_footer);
    }

    public static ItemRecommendLoadMoreFooterBinding inflate(LayoutInflater layoutInflater) {
        // Forwards to the (LayoutInflater, Object) overload, so the view has no parent and is not
        // attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendLoadMoreFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemRecommendLoadMoreFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_load_more_footer, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemRecommendLoadMoreFooterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemRecommendLoadMoreFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_load_more_footer, null, false, obj);
    }

    public static ItemRecommendLoadMoreFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated footer is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendLoadMoreFooterBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
