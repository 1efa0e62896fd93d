/*
 * Declares the binding for layout_emptyfloor, which exposes a single view, emptyView. Every
 * inflate and bind factory ends in ViewDataBinding with that layout resource and casts the result.
 * The variants without a component pass DataBindingUtil's default one.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;

public abstract class LayoutEmptyfloorBinding extends ViewDataBinding {

    /**
     * The layout's only exposed view, supplied by the concrete subclass.
     */
    @NonNull
    public final View emptyView;


    /**
     * obj is the binding component, view is the root and i is the count of observed fields, all
     * handed on to ViewDataBinding.
     */
    public LayoutEmptyfloorBinding(Object obj, View view, int i, View emptyView) {
        super(obj, view, i);
        this.emptyView = emptyView;
    }

    public static LayoutEmptyfloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyfloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout is a subclass of this type.
        return (LayoutEmptyfloorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_emptyfloor, container, attachToParent, bindingComponent);
    }

    public static LayoutEmptyfloorBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyfloorBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (LayoutEmptyfloorBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_emptyfloor);
    }

    public static LayoutEmptyfloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyfloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null container with attachToParent false leaves the root's layout parameters
        // unresolved until the caller adds the view to a parent.
        return (LayoutEmptyfloorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_emptyfloor, null, false, bindingComponent);
    }
}
