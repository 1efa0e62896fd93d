/*
 * Binds the top variant of the ad list item layout to typed fields without data binding. It has
 * the same nine children as the other ad list items, including view_divider. inflate builds the
 * tree and hands its root to bind, which requires the root to be a PictureTextAdRootView. bind
 * then requires every child to exist in the root's descendants before it builds an instance. The
 * first absent child ends binding with a NullPointerException that names its resource.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RootViewProvider;

/**
 * Class that find bind all view elements of given layout.
 */
public final class CategoryItemListAdsTopBinding implements RootViewProvider {
    /**
     * Refers to the same view as adRootContainer, since bind uses the one cast root for both.
     */
    @NonNull
    private final PictureTextAdRootView rootView;

    @NonNull
    public final PictureTextAdRootView adRootContainer;

    @NonNull
    public final HwButton btnOpen;

    @NonNull
    public final ExposureFrameLayout eflIconContainer;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final HwImageView ivLogo;

    @NonNull
    public final LinearLayout llTextContainer;

    @NonNull
    public final HwTextView tvCategory;

    @NonNull
    public final HwTextView tvDesc;

    @NonNull
    public final HwTextView tvTitle;

    /**
     * A required view like the rest. A layout lacking view_divider cannot produce a binding.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances only come out of bind with every argument already checked non-null.
     */
    private CategoryItemListAdsTopBinding(@NonNull PictureTextAdRootView rootView,
            @NonNull PictureTextAdRootView adRootContainer, @NonNull HwButton btnOpen,
            @NonNull ExposureFrameLayout eflIconContainer,
            @NonNull ConstraintLayout itemContainer, @NonNull HwImageView ivLogo,
            @NonNull LinearLayout llTextContainer, @NonNull HwTextView tvCategory,
            @NonNull HwTextView tvDesc, @NonNull HwTextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.adRootContainer = adRootContainer;
        this.btnOpen = btnOpen;
        this.eflIconContainer = eflIconContainer;
        this.itemContainer = itemContainer;
        this.ivLogo = ivLogo;
        this.llTextContainer = llTextContainer;
        this.tvCategory = tvCategory;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public PictureTextAdRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemListAdsTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root carries no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemListAdsTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root even when a parent is
        // given. The parent only shapes the layout params unless attachToParent asks for an
        // explicit addView.
        View root = inflater.inflate(R.layout.category_item_list_ads_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemListAdsTopBinding bind(@NonNull View rootView) {
        // A root that is not a PictureTextAdRootView throws a ClassCastException here, before any
        // lookup runs.
        PictureTextAdRootView adRootContainer =
                (PictureTextAdRootView) rootView;
        int id;
        // The id is assigned before every search, so breaking out on a null keeps the id of the
        // view that was absent. Lookups start at the root's children, not at the root.
        missingId: {
            id = R.id.btn_open;
            HwButton btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.efl_icon_container;
            ExposureFrameLayout eflIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (eflIconContainer == null) {
                break missingId;
            }

            id = R.id.item_container;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            HwImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_text_container;
            LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTextContainer == null) {
                break missingId;
            }

            id = R.id.tv_category;
            HwTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            HwTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new CategoryItemListAdsTopBinding((PictureTextAdRootView) rootView, adRootContainer,
                    btnOpen, eflIconContainer, itemContainer, ivLogo, llTextContainer, tvCategory,
                    tvDesc, tvTitle, viewDivider);
        }
        // If view_divider is the only absent view, all eight earlier lookups pass and id ends as
        // R.id.view_divider. The message then carries its full resource name, ending in
        // id/view_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
