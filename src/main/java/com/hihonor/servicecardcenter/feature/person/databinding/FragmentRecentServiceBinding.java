/*
 * Declares the binding type for the recent-service layout. It holds the four views that layout
 * exposes and offers static helpers that inflate the layout or attach a binding to a view that
 * already exists. Each helper without a component argument forwards to its deprecated overload
 * with DataBindingUtil's default component, and that overload calls into ViewDataBinding with
 * R.layout.fragment_recent_service. FragmentRecentServiceBindingImpl supplies the view lookup and
 * the padding binding.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * The view fields are final and set once by the constructor from the slots the subclass maps.
 */
public abstract class FragmentRecentServiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rlCardServices;
    @NonNull
    public final HwColumnRelativeLayout rlRecentServices;
    @NonNull
    public final HwTextView tvCardServiceName;

    /**
     * _localFieldCount is the number of observer slots the subclass uses;
     * FragmentRecentServiceBindingImpl passes 1.
     */
    public FragmentRecentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout llContent, RecyclerView rlCardServices, HwColumnRelativeLayout rlRecentServices,
                                        HwTextView tvCardServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rlCardServices = rlCardServices;
        this.rlRecentServices = rlRecentServices;
        this.tvCardServiceName = tvCardServiceName;
    }

    @NonNull
    public static FragmentRecentServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentServiceBinding>inflateInternal(inflater, R.layout.fragment_recent_service, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return ViewDataBinding.<FragmentRecentServiceBinding>inflateInternal(inflater, R.layout.fragment_recent_service, null, false, component);
    }

    public static FragmentRecentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentServiceBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Binds a view that was already inflated from this layout. The cast assumes the view came
        // from fragment_recent_service.
        return (FragmentRecentServiceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_recent_service);
    }
}
