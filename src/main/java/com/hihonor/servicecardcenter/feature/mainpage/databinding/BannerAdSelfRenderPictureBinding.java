/*
 * Wraps an inflated banner_ad_self_render_picture view whose LinearLayout root holds an ad image
 * and a picture-text ad root view. inflate always inflates without attaching, adds the view to the
 * parent only when asked, and then delegates to bind. bind finds the image and the ad root view by
 * id and creates the instance. The root LinearLayout is exposed twice: as the value of getRoot and
 * as llSelfRenderPicRoot. If either required child is absent, bind throws a NullPointerException
 * carrying the resource name of the missing id.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerAdSelfRenderPictureBinding implements ViewBinding {

    /**
     * RootLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * IvAdPic.
     */
    @NonNull
    public final HwImageView ivAdPic;

    /**
     * LlSelfRenderPicRoot.
     */
    @NonNull
    public final LinearLayout llSelfRenderPicRoot;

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
     * @param ivAdPic ivAdPic.
     * @param llSelfRenderPicRoot llSelfRenderPicRoot.
     * @param rootView rootView.
     */
    private BannerAdSelfRenderPictureBinding(@NonNull LinearLayout rootLayout,
        @NonNull HwImageView ivAdPic, @NonNull LinearLayout llSelfRenderPicRoot,
        @NonNull PictureTextAdRootView rootView) {
        this.rootLayout = rootLayout;
        this.ivAdPic = ivAdPic;
        this.llSelfRenderPicRoot = llSelfRenderPicRoot;
        // The public field rootView receives the child found by R.id.root_view, not the layout
        // root, which is kept in rootLayout and returned by getRoot.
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
        return rootLayout;
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @return Return result.
     */
    @NonNull
    public static BannerAdSelfRenderPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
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
    public static BannerAdSelfRenderPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from returning the parent. Attachment, if
        // requested, happens on the next lines and then needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_ad_self_render_picture, parent, false);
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
    public static BannerAdSelfRenderPictureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is looked up first, so if both children are missing, the reported id is
            // iv_ad_pic.
            id = R.id.iv_ad_pic;
            HwImageView ivAdPic = (HwImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdPic == null) {
                break missingId;
            }
            // No lookup is needed for this field because it is the bound root itself, cast to
            // LinearLayout. The same object is passed as rootLayout below.
            LinearLayout llSelfRenderPicRoot = (LinearLayout) rootView;
            id = R.id.root_view;
            // The local is named rootView2 because the parameter already uses the name rootView.
            // It holds the child with id root_view.
            PictureTextAdRootView rootView2 = (PictureTextAdRootView) ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }
            return new BannerAdSelfRenderPictureBinding((LinearLayout) rootView, ivAdPic,
                    llSelfRenderPicRoot, rootView2);
        }
        // id still holds the last id tried, and getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
