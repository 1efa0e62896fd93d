/*
 * Gives typed access to the views of the image variant of a game item layout, including a nested
 * binding for its bottom section. bind looks up each required child by id in a fixed order, stops
 * at the first one missing, and reports that view's resource name in a NullPointerException. The
 * root view also serves as rootContainer. Both inflate overloads end in bind.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.RootViewProvider;

public final class CategoryWxGameImageItemBinding implements RootViewProvider {

    @NonNull
    private final ExposureLinearLayout rootView;

    @NonNull
    public final FrameLayout coverContainer;

    @NonNull
    public final HwImageView coverView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ExposureLinearLayout rootContainer;

    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * A nested binding built by WxGameBottomBinding.bind from the bottom container view, rather
     * than the plain view itself.
     */
    @NonNull
    public final WxGameBottomBinding wxGameBottomContainer;

    private CategoryWxGameImageItemBinding(@NonNull ExposureLinearLayout rootView, @NonNull FrameLayout coverContainer, @NonNull HwImageView coverView, @NonNull ExposureLinearLayout rootContainer, @NonNull ConstraintLayout topContainer, @NonNull WxGameBottomBinding wxGameBottomContainer) {
        this.rootView = rootView;
        this.coverContainer = coverContainer;
        this.coverView = coverView;
        this.rootContainer = rootContainer;
        this.topContainer = topContainer;
        this.wxGameBottomContainer = wxGameBottomContainer;
    }

    @Override
    @NonNull
    public ExposureLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategoryWxGameImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryWxGameImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the view manually when asked. attachToParent true with
        // a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.category_wx_game_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryWxGameImageItemBinding bind(@NonNull View rootView) {
        // Holds the id of the first view found missing; it is used only to build the exception
        // message.
        int id;
        // Lookups run in this order: cover container, cover view, top container, bottom container.
        // If cover_view is absent, the search stops there and the message names cover_view, even
        // if later views are missing too.
        View cover_container = ViewBindings.findChildViewById(rootView, R.id.cover_container);
        if (cover_container != null) {
            FrameLayout frameLayout = (FrameLayout) cover_container;
            View cover_view = ViewBindings.findChildViewById(rootView, R.id.cover_view);
            if (cover_view != null) {
                HwImageView hwImageView = (HwImageView) cover_view;
                // The root is cast only after both cover views are found, so a missing cover view
                // is reported before a wrong root type could raise a ClassCastException.
                ExposureLinearLayout exposureLinearLayout = (ExposureLinearLayout) rootView;
                View top_container = ViewBindings.findChildViewById(rootView, R.id.top_container);
                if (top_container != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) top_container;
                    View wx_game_bottom_container = ViewBindings.findChildViewById(rootView, R.id.wx_game_bottom_container);
                    if (wx_game_bottom_container != null) {
                        // Only reached after all four lookups succeed, so every constructor
                        // argument is non-null.
                        WxGameBottomBinding bind = WxGameBottomBinding.bind(wx_game_bottom_container);
                        return new CategoryWxGameImageItemBinding(
                                (ExposureLinearLayout) rootView,
                                frameLayout,
                                hwImageView,
                                exposureLinearLayout,
                                constraintLayout,
                                bind
                        );
                    }
                    id = R.id.wx_game_bottom_container;
                } else id = R.id.top_container;
            } else id = R.id.cover_view;
        } else id = R.id.cover_container;
        // getResourceName turns the recorded id into its full resource name for the message. Every
        // failed branch falls through to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
