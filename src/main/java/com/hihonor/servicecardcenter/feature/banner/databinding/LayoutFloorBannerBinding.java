/*
 * Declares an abstract data-binding holder for the layout_floor_banner layout that exposes the dot
 * container, the no-data view and a BannerViewPager as public final fields. Each overload without
 * a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That overload passes R.layout.layout_floor_banner to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass supplies the
 * views through the constructor.
 */
package com.hihonor.servicecardcenter.feature.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerViewPager;
import com.hihonor.servicecenter.feature_banner.R;

/**
 * Binding class for the floor banner layout
 */
public abstract class LayoutFloorBannerBinding extends ViewDataBinding {
    public final LinearLayout bannerDot;

    public final View bannerNoData;

    public final BannerViewPager bannerViewPager;

    /**
     * Keeps the three views exactly as passed; LayoutFloorBannerBindingImpl passes 0 as the local
     * field count.
     */
    public LayoutFloorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout bannerDot, View bannerNoData, BannerViewPager bannerViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDot = bannerDot;
        this.bannerNoData = bannerNoData;
        this.bannerViewPager = bannerViewPager;
    }

    public static LayoutFloorBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters; with true, the inflated view
     * is added to root.
     */
    public static LayoutFloorBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFloorBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutFloorBannerBinding>inflateInternal(
                inflater, R.layout.layout_floor_banner, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutFloorBannerBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false returns a detached view.
        return ViewDataBinding.<LayoutFloorBannerBinding>inflateInternal(
                inflater, R.layout.layout_floor_banner, null, false, component);
    }

    public static LayoutFloorBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFloorBannerBinding bind(View view, Object component) {
        // The cast relies on the binding built for R.layout.layout_floor_banner being a
        // LayoutFloorBannerBinding.
        return (LayoutFloorBannerBinding) ViewDataBinding.bind(component, view, R.layout.layout_floor_banner);
    }
}
