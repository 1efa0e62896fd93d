/*
 * Declares the views of the express search layout, a scan icon and a SearchView, plus one bindable
 * ExpressSearchViewModel whose setter a subclass supplies. The static inflate and bind helpers all
 * target R.layout.view_f_express_search. The short forms pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind and cast the result.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.view.searchview.view.SearchView;
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel;
import com.hihonor.uikit.hwimageview.widget.HwImageView;

public abstract class ViewFExpressSearchBinding extends ViewDataBinding {
    public final HwImageView expressSearchScan;
    public final SearchView relativeSearch;
    /**
     * Null until setViewModel stores a model; getViewModel returns this field unchanged.
     */
    @Bindable
    public ExpressSearchViewModel mViewModel;

    /**
     * Both views are stored in final fields in argument order, so the subclass must pass the scan
     * icon first.
     */
    public ViewFExpressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HwImageView expressSearchScan, SearchView relativeSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressSearchScan = expressSearchScan;
        this.relativeSearch = relativeSearch;
    }

    public abstract void setViewModel(@Nullable ExpressSearchViewModel ViewModel);

    @Nullable
    public ExpressSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewFExpressSearchBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFExpressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFExpressSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFExpressSearchBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFExpressSearchBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.view_f_express_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewFExpressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so placing the view is left to the caller.
        return (ViewFExpressSearchBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.view_f_express_search, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewFExpressSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFExpressSearchBinding) ViewDataBinding.bind(component, view, R.layout.view_f_express_search);
    }
}
