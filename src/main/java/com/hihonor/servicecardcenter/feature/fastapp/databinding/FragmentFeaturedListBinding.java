/*
 * Holds typed references to the views of fragment_featured_list: a HandleMenuStatusFrameLayout, a
 * blurred header frame, a NoticeView, a FastServiceRecyclerView and a LinearLayout header
 * container. It declares two bindable variables, a LiveData of Integer notice state and a
 * FeaturedListViewModel. Their setters are abstract, and the getters only return the fields as
 * last stored. Every inflate and bind overload reduces to ViewDataBinding.inflateInternal or bind
 * with this layout's id, using DataBindingUtil's default component when none is passed.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastServiceRecyclerView;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;

import unnamed.FeaturedListViewModel;

public abstract class FragmentFeaturedListBinding extends ViewDataBinding {


    /**
     * Null is accepted. How the value is observed and applied is left to the subclass's setter.
     */
    @Bindable
    public LiveData<Integer> mNoticeViewState;
    /**
     * Exposed to the layout as a bindable variable and returned unchanged by getViewModel.
     */
    @Bindable
    public FeaturedListViewModel mViewModel;
    public final com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.HandleMenuStatusFrameLayout flRoot;


    public final com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout headerFramelayout;


    public final NoticeView noticeView;


    public final com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastServiceRecyclerView rvFeatured;


    public final LinearLayout subtabContainerHead;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve for variables such
     * as the LiveData above.
     */
    public FragmentFeaturedListBinding(Object _bindingComponent, View _root, int _localFieldCount, HandleMenuStatusFrameLayout flRoot, HnBlurHeaderFrameLayout headerFramelayout, NoticeView noticeView, FastServiceRecyclerView rvFeatured, LinearLayout subtabContainerHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.headerFramelayout = headerFramelayout;
        this.noticeView = noticeView;
        this.rvFeatured = rvFeatured;
        this.subtabContainerHead = subtabContainerHead;
    }


    /**
     * Abstract, so whether a new LiveData is registered for change tracking is decided by the
     * concrete binding.
     */
    public abstract void setNoticeViewState(@Nullable LiveData<Integer> noticeViewState);

    @Nullable
    public LiveData<Integer> getNoticeViewState() {
        return mNoticeViewState;
    }


    /**
     * Abstract, so whether a new view model marks the binding dirty or triggers a rebind is
     * decided by the concrete binding.
     */
    public abstract void setViewModel(@Nullable FeaturedListViewModel viewModel);

    @Nullable
    public FeaturedListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeaturedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeaturedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeaturedListBinding>inflateInternal(inflater, R.layout.fragment_featured_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFeaturedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeaturedListBinding>inflateInternal(inflater, R.layout.fragment_featured_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeaturedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeaturedListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeaturedListBinding) bind(component, view, R.layout.fragment_featured_list);
    }
}
