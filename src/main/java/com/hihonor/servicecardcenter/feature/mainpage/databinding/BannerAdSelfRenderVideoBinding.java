/*
 * Wraps an inflated banner_ad_self_render_video view whose LinearLayout root contains a player
 * FrameLayout, a cover image, a video container LinearLayout and a picture-text ad root view. Both
 * inflate overloads end in bind, which resolves the four children by id in a fixed order and then
 * passes them to the private constructor. The root LinearLayout is stored twice, as rootLayout for
 * getRoot and as llSelfRenderVideoRoot. The first child not found stops binding and produces a
 * NullPointerException naming that child's resource id. Each child field is final and set once, so
 * one binding always refers to the same view tree.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerAdSelfRenderVideoBinding implements ViewBinding {

    /**
     * RootLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * AdPlayerContainer.
     */
    @NonNull
    public final FrameLayout adPlayerContainer;

    /**
     * IvSelfRenderVideoCoverpic.
     */
    @NonNull
    public final HwImageView ivSelfRenderVideoCoverpic;

    /**
     * LlSelfRenderVideoRoot.
     */
    @NonNull
    public final LinearLayout llSelfRenderVideoRoot;

    /**
     * LlVideoViewContainer.
     */
    @NonNull
    public final LinearLayout llVideoViewContainer;

    /**
     * RootView.
     */
    @NonNull
    public final PictureTextAdRootView rootView;

    /**
     * Constructor.
     *
     *
     * @param rootLayout rootLayout.
     * @param adPlayerContainer adPlayerContainer.
     * @param ivSelfRenderVideoCoverpic ivSelfRenderVideoCoverpic.
     * @param llSelfRenderVideoRoot llSelfRenderVideoRoot.
     * @param llVideoViewContainer llVideoViewContainer.
     * @param rootView rootView.
     */
    private BannerAdSelfRenderVideoBinding(@NonNull LinearLayout rootLayout,
        @NonNull FrameLayout adPlayerContainer, @NonNull HwImageView ivSelfRenderVideoCoverpic,
        @NonNull LinearLayout llSelfRenderVideoRoot, @NonNull LinearLayout llVideoViewContainer,
        @NonNull PictureTextAdRootView rootView) {
        this.rootLayout = rootLayout;
        this.adPlayerContainer = adPlayerContainer;
        this.ivSelfRenderVideoCoverpic = ivSelfRenderVideoCoverpic;
        this.llSelfRenderVideoRoot = llSelfRenderVideoRoot;
        this.llVideoViewContainer = llVideoViewContainer;
        // The field rootView is the child found by R.id.root_view, not the layout root. Callers
        // wanting the root must use getRoot or llSelfRenderVideoRoot.
        this.rootView = rootView;
    }

    /**
     * Root view.
     *
     * @return View result.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as llSelfRenderVideoRoot, because bind passes the bound root for
        // both.
        return rootLayout;
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @return Return result.
     */
    @NonNull
    public static BannerAdSelfRenderVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @param parent parent.
     * @param attachToParent attachToParent.
     * @return Return result.
     */
    @NonNull
    public static BannerAdSelfRenderVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the view is added by hand
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.banner_ad_self_render_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView rootView.
     * @return Return result.
     */
    @NonNull
    public static BannerAdSelfRenderVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ad_player_container, iv_self_render_video_coverpic,
        // ll_video_view_container, root_view. Only the first one that fails is reported. For
        // example, if the cover image and the container are both absent, the message names
        // iv_self_render_video_coverpic.
        missingId: {
            id = R.id.ad_player_container;
            FrameLayout adPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adPlayerContainer == null) {
                break missingId;
            }
            id = R.id.iv_self_render_video_coverpic;
            HwImageView ivSelfRenderVideoCoverpic = (HwImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelfRenderVideoCoverpic == null) {
                break missingId;
            }
            // The root itself serves as this field, so no lookup or null check is needed. The cast
            // fails with ClassCastException if the root is not a LinearLayout.
            LinearLayout llSelfRenderVideoRoot = (LinearLayout) rootView;
            id = R.id.ll_video_view_container;
            LinearLayout llVideoViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVideoViewContainer == null) {
                break missingId;
            }
            id = R.id.root_view;
            // Named rootView2 to avoid clashing with the parameter rootView. It is the ad view
            // child, not the layout root.
            PictureTextAdRootView rootView2 = (PictureTextAdRootView) ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }
            // rootView is passed both as rootLayout and, through llSelfRenderVideoRoot, as the
            // same object again.
            return new BannerAdSelfRenderVideoBinding((LinearLayout) rootView, adPlayerContainer,
                    ivSelfRenderVideoCoverpic, llSelfRenderVideoRoot, llVideoViewContainer,
                    rootView2);
        }
        // Reached only through a break, with id holding the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
