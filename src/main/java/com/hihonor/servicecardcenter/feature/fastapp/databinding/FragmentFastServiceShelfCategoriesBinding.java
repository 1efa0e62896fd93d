/*
 * Gives typed access to the six views of the fragment_fast_service_shelf_categories layout: a
 * blurred header frame, a sub-tab header row, a menu-status frame, a nested-scroll parent, a
 * category list and a notice view. Static methods either inflate that layout or bind a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the fixed layout id to ViewDataBinding. No
 * bindable variables exist, so the binding serves only as a holder of view references.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentFastServiceShelfCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final HandleMenuStatusFrameLayout flRoot;
    @NonNull
    public final HnBlurHeaderFrameLayout headerFrameLayout;
    @NonNull
    public final CustomerNestScrollParent nestScrollParent;
    @NonNull
    public final NoticeView noticeView;
    @NonNull
    public final HwRecyclerView rvCategories;
    @NonNull
    public final LinearLayout subTabContainerHead;

    /**
     * Stores the six views that the subclass resolved from the inflated hierarchy; the field count
     * goes unchanged to ViewDataBinding.
     */
    public FragmentFastServiceShelfCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, HandleMenuStatusFrameLayout flRoot, HnBlurHeaderFrameLayout headerFrameLayout, CustomerNestScrollParent nestScrollParent, NoticeView noticeView, HwRecyclerView rvCategories, LinearLayout subTabContainerHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.headerFrameLayout = headerFrameLayout;
        this.nestScrollParent = nestScrollParent;
        this.noticeView = noticeView;
        this.rvCategories = rvCategories;
        this.subTabContainerHead = subTabContainerHead;
    }

    /**
     * With attachToRoot true the result is added to root; with false, root only shapes the layout
     * parameters.
     */
    public static FragmentFastServiceShelfCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastServiceShelfCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_service_shelf_categories, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller places the returned root view in a container
     * itself.
     */
    public static FragmentFastServiceShelfCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastServiceShelfCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_service_shelf_categories, (ViewGroup)null, false, component);
    }

    /**
     * The view passed in should be the root of an inflated fragment_fast_service_shelf_categories
     * layout.
     */
    public static FragmentFastServiceShelfCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastServiceShelfCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is produced; the cast narrows it to this type.
        return (FragmentFastServiceShelfCategoriesBinding)bind(component, view, R.layout.fragment_fast_service_shelf_categories);
    }
}
