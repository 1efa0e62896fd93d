/*
 * Declares the binding type for the express list layout. It has public final fields for the search
 * area, an included custom action bar binding, the list, the loading view and the uys layout. It
 * also holds two variables, a ClickHandler and an ExpressListViewModel. Static factories bind an
 * existing view or inflate activity_f_express_list. The concrete subclass implements the two
 * setters and forwards the click handler into the action bar binding.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.servicecardcenter.widget.columnsystem.CColumnExRelativeLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwsearchview.widget.HwSearchView;

import unnamed.ClickHandler;

public abstract class ActivityFExpressListBinding extends ViewDataBinding {
    public final CColumnExRelativeLayout cerlSearch;
    /**
     * Holds the binding of the included action bar layout, not a view; that layout's root sits
     * inside this one.
     */
    public final ViewCustomActionBarBinding customActionBar;
    public final LinearLayout llExpressList;
    public final NoticeView nvLoadingView;
    public final HwSearchView relativeSearch;
    public final HwRecyclerView rvExpressList;
    /**
     * Both variables stay null until their setters run, and the getters return them unchanged.
     */
    public ClickHandler mClick;
    public ExpressListViewModel mViewModel;
    public final CColumnExRelativeLayout uys;

    /**
     * Parameter order differs from field order: the last layout argument becomes uys, and the
     * first becomes cerlSearch.
     */
    public ActivityFExpressListBinding(Object obj, View view, int i,
                                          CColumnExRelativeLayout cColumnExRelativeLayout,
                                          ViewCustomActionBarBinding viewCustomActionBarBinding, LinearLayout linearLayout,
                                          NoticeView noticeView, HwSearchView hwSearchView, HwRecyclerView hwRecyclerView,
                                          CColumnExRelativeLayout uysLayout) {
        super(obj, view, i);
        this.cerlSearch = cColumnExRelativeLayout;
        this.customActionBar = viewCustomActionBarBinding;
        this.llExpressList = linearLayout;
        this.nvLoadingView = noticeView;
        this.relativeSearch = hwSearchView;
        this.rvExpressList = hwRecyclerView;
        this.uys = uysLayout;
    }

    public static ActivityFExpressListBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates to the two-argument form with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFExpressListBinding bind(View view, Object obj) {
        // The cast relies on the view having been inflated from activity_f_express_list.
        return (ActivityFExpressListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_f_express_list);
    }

    public static ActivityFExpressListBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    /**
     * z says whether the new root is attached to viewGroup.
     */
    public static ActivityFExpressListBinding inflate(LayoutInflater layoutInflater,
                                                      ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityFExpressListBinding inflate(LayoutInflater layoutInflater,
                                                      ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityFExpressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_f_express_list, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityFExpressListBinding inflate(LayoutInflater layoutInflater,
                                                      Object obj) {
        // With no parent, the returned root is not attached anywhere.
        return (ActivityFExpressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_f_express_list, null, false, obj);
    }

    public ClickHandler getClick() {
        return this.mClick;
    }

    public ExpressListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass pushes the handler into the action bar binding on the next rebind.
     */
    public abstract void setClick(ClickHandler click);

    public abstract void setViewModel(ExpressListViewModel expressListViewModel);
}
