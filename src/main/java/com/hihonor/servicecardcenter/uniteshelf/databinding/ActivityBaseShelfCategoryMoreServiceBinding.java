package com.hihonor.servicecardcenter.uniteshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.R;

/**
 * Holds the views of activity_base_shelf_category_more_service (the shelf category "more services"
 * page of BaseShelfCategoryMoreServicesActivity). The layout has no bindable variables, so this
 * type only exposes views.
 */
public abstract class ActivityBaseShelfCategoryMoreServiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout gameMoreToolbarContainer;
    @NonNull
    public final android.widget.LinearLayout hnBlurBottom;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView gameMoreBack;
    @NonNull
    public final com.hihonor.servicecardcenter.NoticeView noticeView;
    @NonNull
    public final com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView rvMoreServices;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView gameCategoryName;

    /**
     * Each view field is final and assigned once here.
     */
    public ActivityBaseShelfCategoryMoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout gameMoreToolbarContainer
        , android.widget.LinearLayout hnBlurBottom
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView gameMoreBack
        , com.hihonor.servicecardcenter.NoticeView noticeView
        , com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView rvMoreServices
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView gameCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameMoreToolbarContainer = gameMoreToolbarContainer;
        this.hnBlurBottom = hnBlurBottom;
        this.gameMoreBack = gameMoreBack;
        this.noticeView = noticeView;
        this.rvMoreServices = rvMoreServices;
        this.gameCategoryName = gameCategoryName;
    }
    @NonNull
    public static ActivityBaseShelfCategoryMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseShelfCategoryMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseShelfCategoryMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityBaseShelfCategoryMoreServiceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_shelf_category_more_service, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ActivityBaseShelfCategoryMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityBaseShelfCategoryMoreServiceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_shelf_category_more_service, null, false, component));
    }

    /**
     * The view must be the root of an activity_base_shelf_category_more_service layout, because the result is
     * cast to this type.
     */
    public static ActivityBaseShelfCategoryMoreServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseShelfCategoryMoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseShelfCategoryMoreServiceBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_base_shelf_category_more_service);
    }
}
