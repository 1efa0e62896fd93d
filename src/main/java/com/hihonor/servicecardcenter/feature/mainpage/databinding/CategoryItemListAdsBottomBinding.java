/*
 * Binds the bottom variant of the ad list item without data binding. It holds the same views as
 * the other ad list items except that it has no divider. bind casts the root to
 * PictureTextAdRootView and looks up eight required children in order. Any absent child aborts the
 * whole binding with a NullPointerException naming that child's id, so a returned instance always
 * has all of its fields set.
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
public final class CategoryItemListAdsBottomBinding implements RootViewProvider {
    /**
     * Holds the same reference as adRootContainer; getRoot returns it.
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

    /**
     * Last of the eight looked-up views, and the final check before construction succeeds.
     */
    @NonNull
    public final HwTextView tvTitle;

    /**
     * Only bind calls this constructor, and only after all eight lookups return non-null.
     */
    private CategoryItemListAdsBottomBinding(@NonNull PictureTextAdRootView rootView,
            @NonNull PictureTextAdRootView adRootContainer, @NonNull HwButton btnOpen,
            @NonNull ExposureFrameLayout eflIconContainer,
            @NonNull ConstraintLayout itemContainer, @NonNull HwImageView ivLogo,
            @NonNull LinearLayout llTextContainer, @NonNull HwTextView tvCategory,
            @NonNull HwTextView tvDesc, @NonNull HwTextView tvTitle) {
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
    }

    @Override
    @NonNull
    public PictureTextAdRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemListAdsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemListAdsBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false sizes the root for that parent but leaves the
        // return value as the layout root. The root is added to the parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.category_item_list_ads_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemListAdsBottomBinding bind(@NonNull View rootView) {
        // Casting first means a wrong root type fails before any child lookup.
        PictureTextAdRootView adRootContainer =
                (PictureTextAdRootView) rootView;
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id left
        // holding the last id assigned. The search covers the root's descendants only.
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

            return new CategoryItemListAdsBottomBinding((PictureTextAdRootView) rootView, adRootContainer,
                    btnOpen, eflIconContainer, itemContainer, ivLogo, llTextContainer, tvCategory,
                    tvDesc, tvTitle);
        }
        // If btn_open is absent, id still holds R.id.btn_open and the message ends with its
        // resource name, id/btn_open. A missing tv_title would be reported only after the seven
        // earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
