/*
 * Declares the typed binding for the all-services page layout. It holds twelve view references,
 * one of them a ViewStubProxy for a stub inflated later, plus a bindable SearchViewModel
 * reference. The constructor fills the fields once, and being final they are never reassigned.
 * Instances come from the static inflate and bind factories, which all route into ViewDataBinding
 * against R.layout.all_service_page_layout.
 */
package com.hihonor.servicecardcenter.feature.allservice.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hihonor.servicecardcenter.feature.allservice.presentation.weiget.CustomRelativeLayout;
import com.hihonor.servicecardcenter.widget.searchview.view.SearchView;
import com.hihonor.servicecenter.feature_all_service.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurMaskContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.SearchViewModel;

public abstract class AllServicePageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout allServiceContent;

    @NonNull
    @SuppressLint({"NonConstantResourceId"})
    public final HwRecyclerView allServiceRecyclerview;

    @NonNull
    public final HnBlurBasePattern allServiceRl;

    @NonNull
    public final SearchView allServiceSearchView;

    @NonNull
    public final HwImageView imgBack;

    @NonNull
    public final CustomRelativeLayout lpTopView;

    /**
     * Wraps a ViewStub rather than a finished view. Until the stub is inflated its binding is
     * null, so any code using it must check before touching the inflated content.
     */
    @NonNull
    @SuppressLint({"NonConstantResourceId"})
    public final ViewStubProxy networkNoticeView;

    @NonNull
    @SuppressLint({"NonConstantResourceId"})
    public final FrameLayout refreshView;

    @NonNull
    @SuppressLint({"NonConstantResourceId"})
    public final HnBlurMaskContainer searchClickLayout;

    @NonNull
    public final FrameLayout searchFrameLayout;

    @NonNull
    public final HwTextView title;

    @NonNull
    public final LinearLayout titleTopView;

    /**
     * Set through setViewModel or setVariable.
     */
    @Bindable
    public SearchViewModel mViewModel;

    public abstract void setViewModel(@Nullable SearchViewModel searchViewModel);

    /**
     * The subclass supplies the views in the order of this parameter list, casting each one from
     * its bindings array. The parameter order, not the array order, decides which view lands in
     * which field.
     */
    public AllServicePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout allServiceContent, HwRecyclerView allServiceRecyclerview, HnBlurBasePattern allServiceRl, SearchView allServiceSearchView, HwImageView imgBack, CustomRelativeLayout lpTopView, ViewStubProxy networkNoticeView, FrameLayout refreshView, HnBlurMaskContainer searchClickLayout, FrameLayout searchFrameLayout, HwTextView title, LinearLayout titleTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allServiceContent = allServiceContent;
        this.allServiceRecyclerview = allServiceRecyclerview;
        this.allServiceRl = allServiceRl;
        this.allServiceSearchView = allServiceSearchView;
        this.imgBack = imgBack;
        this.lpTopView = lpTopView;
        this.networkNoticeView = networkNoticeView;
        this.refreshView = refreshView;
        this.searchClickLayout = searchClickLayout;
        this.searchFrameLayout = searchFrameLayout;
        this.title = title;
        this.titleTopView = titleTopView;
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static AllServicePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static AllServicePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component. The non-deprecated ones pass
     * DataBindingUtil's default.
     */
    @Deprecated
    @NonNull
    public static AllServicePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is to the abstract type. DataBindingUtil's mapping for this layout decides
        // which concrete class is actually returned.
        return (AllServicePageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_page_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AllServicePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AllServicePageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_page_layout, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static AllServicePageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllServicePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllServicePageLayoutBinding) ViewDataBinding.bind(component, view, R.layout.all_service_page_layout);
    }
}
