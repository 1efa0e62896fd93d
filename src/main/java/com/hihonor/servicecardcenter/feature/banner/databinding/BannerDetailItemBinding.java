/*
 * Declares an abstract data-binding holder for the banner_detail_item layout that exposes five
 * child views as public final fields and offers static factories to inflate or bind that layout.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. That overload passes
 * R.layout.banner_detail_item to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass finds the views and passes them in through the constructor.
 */
package com.hihonor.servicecardcenter.feature.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_banner.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Binding class for the banner detail item layout
 */
public abstract class BannerDetailItemBinding extends ViewDataBinding {
    public final ConstraintLayout allServiceLl;

    public final ExposureLinearLayout bannerColumn;

    public final HwImageView bannerIcon;

    public final View bannerServiceDivider;

    public final HwTextView bannerServiceName;

    /**
     * Stores each view reference exactly as passed and hands the first three arguments to the
     * ViewDataBinding base; BannerDetailItemBindingImpl passes 0 as the local field count because
     * the layout observes nothing.
     */
    public BannerDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout allServiceLl, ExposureLinearLayout bannerColumn, HwImageView bannerIcon, View bannerServiceDivider, HwTextView bannerServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allServiceLl = allServiceLl;
        this.bannerColumn = bannerColumn;
        this.bannerIcon = bannerIcon;
        this.bannerServiceDivider = bannerServiceDivider;
        this.bannerServiceName = bannerServiceName;
    }

    public static BannerDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot keep LayoutInflater meaning: with attachToRoot false, root only
     * supplies layout parameters and the returned binding's view is not added to it.
     */
    public static BannerDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<BannerDetailItemBinding>inflateInternal(
            inflater, R.layout.banner_detail_item, root, attachToRoot, component);
    }

    @Deprecated
    public static BannerDetailItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the inflated view comes back detached from any parent.
        return ViewDataBinding.<BannerDetailItemBinding>inflateInternal(
            inflater, R.layout.banner_detail_item, null, false, component);
    }

    public static BannerDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerDetailItemBinding bind(View view, Object component) {
        // The cast relies on the binding built for R.layout.banner_detail_item being a
        // BannerDetailItemBinding.
        return (BannerDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.banner_detail_item);
    }
}
