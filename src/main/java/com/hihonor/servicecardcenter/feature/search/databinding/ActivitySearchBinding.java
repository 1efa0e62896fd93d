package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.PageIndexViewModel;

/**
 * 搜索页: the views of activity_search that SearchActivity and SearchBlurCallback use, and its
 * view model variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final HwImageView btnBack;
    public final HnBlurBasePattern searchLl;
    public final RelativeLayout searchParent;
    public final LinearLayout searchTextLayout;
    public final CustomSearchView searchView;

    @Bindable
    protected PageIndexViewModel mViewModel;

    public ActivitySearchBinding(Object object, View view, int i, HwImageView btnBack,
            HnBlurBasePattern searchLl, RelativeLayout searchParent, LinearLayout searchTextLayout,
            CustomSearchView searchView) {
        super(object, view, i);
        this.btnBack = btnBack;
        this.searchLl = searchLl;
        this.searchParent = searchParent;
        this.searchTextLayout = searchTextLayout;
        this.searchView = searchView;
    }

    public abstract void setViewModel(PageIndexViewModel viewModel);

    public PageIndexViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, null, false,
                object);
    }

    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, viewGroup, z,
                object);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(View view, Object object) {
        return (ActivitySearchBinding) bind(object, view, R.layout.activity_search);
    }
}
