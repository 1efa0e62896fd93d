/*
 * Declares the binding type for one recent-card list item. It exposes the outer
 * ExposureFrameLayout and the inner CustomShadowLayout. Its static helpers inflate
 * recyclerview_item_recent_card or bind a view that already exists. The helpers without a
 * component argument forward to their deprecated overloads with DataBindingUtil's default
 * component.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.feature_person.R;

public abstract class RecyclerviewItemRecentCardBinding extends ViewDataBinding {
    @NonNull
    public final ExposureFrameLayout recentCardLayout;
    @NonNull
    public final CustomShadowLayout recentCardViewLayout;

    /**
     * The two views come from slots 0 and 1 mapped by RecyclerviewItemRecentCardBindingImpl, which
     * passes 0 as the local field count.
     */
    public RecyclerviewItemRecentCardBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ExposureFrameLayout recentCardLayout,
                                             CustomShadowLayout recentCardViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentCardLayout = recentCardLayout;
        this.recentCardViewLayout = recentCardViewLayout;
    }

    @NonNull
    public static RecyclerviewItemRecentCardBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new item view to root, while false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewItemRecentCardBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerviewItemRecentCardBinding>inflateInternal(inflater, R.layout.recyclerview_item_recent_card, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerviewItemRecentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewItemRecentCardBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent-derived
        // layout parameters.
        return ViewDataBinding.<RecyclerviewItemRecentCardBinding>inflateInternal(inflater, R.layout.recyclerview_item_recent_card, null, false, component);
    }

    public static RecyclerviewItemRecentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerviewItemRecentCardBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind. The cast assumes the view was inflated
        // from recyclerview_item_recent_card.
        return (RecyclerviewItemRecentCardBinding)bind(component, view, R.layout.recyclerview_item_recent_card);
    }
}
