/*
 * Declares the binding type for the express search layout. It exposes the toolbar and list as
 * public final fields and holds an ExpressSearchViewModel variable that a concrete subclass sets.
 * Static factories either bind an existing view or inflate activity_f_express_search, with or
 * without a parent.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSearchViewModel;

public abstract class ActivityFExpressSearchBinding extends ViewDataBinding {
    public final HwToolbar expressSearchToolbar;
    public final HwRecyclerView rvExpressList;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    public ExpressSearchViewModel mViewModel;

    /**
     * The int is handed to ViewDataBinding as the number of observed local fields.
     */
    public ActivityFExpressSearchBinding(Object obj, View view, int i,
                                            HwToolbar hwToolbar, HwRecyclerView hwRecyclerView) {
        super(obj, view, i);
        this.expressSearchToolbar = hwToolbar;
        this.rvExpressList = hwRecyclerView;
    }

    /**
     * Delegates to the two-argument form with no binding component.
     */
    public static ActivityFExpressSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFExpressSearchBinding bind(View view, Object obj) {
        // The cast assumes the view came from activity_f_express_search.
        return (ActivityFExpressSearchBinding) ViewDataBinding.bind(obj, view, R.layout.activity_f_express_search);
    }

    public static ActivityFExpressSearchBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ActivityFExpressSearchBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityFExpressSearchBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityFExpressSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_f_express_search, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityFExpressSearchBinding inflate(LayoutInflater layoutInflater,
                                                        Object obj) {
        // There is no parent, so the caller must attach the returned root.
        return (ActivityFExpressSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_f_express_search, null, false, obj);
    }

    public ExpressSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass stores the model and requests a rebind.
     */
    public abstract void setViewModel(ExpressSearchViewModel expressSearchViewModel);
}
