/*
 * Binds the skit_item_with_bar layout, whose root is an ExposureConstraintLayout holding an open
 * button, a bar ConstraintLayout, a logo image, a service name text and a VerticalVideoPlayerView.
 * inflate creates the tree and hands it to bind, which looks up the five children by id and throws
 * a NullPointerException naming the first one it cannot find. The itemContainer field is not
 * looked up at all: it is the root view itself, so the binding reaches the root through both
 * getRoot and itemContainer.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.VerticalVideoPlayerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RootViewProvider;

public final class SkitItemWithBarBinding implements RootViewProvider {
    @NonNull
    private final ExposureConstraintLayout rootView;

    @NonNull
    public final HwButton btServiceOpen;

    @NonNull
    public final ConstraintLayout itemBarLayout;

    /**
     * Same object as rootView; public so callers can reach the root through a field as well as
     * through getRoot.
     */
    @NonNull
    public final ExposureConstraintLayout itemContainer;

    @NonNull
    public final HwImageView ivLogo;

    @NonNull
    public final HwTextView serviceNameText;

    @NonNull
    public final VerticalVideoPlayerView videoPlayerView;

    private SkitItemWithBarBinding(@NonNull ExposureConstraintLayout rootView,
                                   @NonNull HwButton btServiceOpen, @NonNull ConstraintLayout itemBarLayout,
                                   @NonNull ExposureConstraintLayout itemContainer, @NonNull HwImageView ivLogo,
                                   @NonNull HwTextView serviceNameText,
                                   @NonNull VerticalVideoPlayerView videoPlayerView) {
        this.rootView = rootView;
        this.btServiceOpen = btServiceOpen;
        this.itemBarLayout = itemBarLayout;
        this.itemContainer = itemContainer;
        this.ivLogo = ivLogo;
        this.serviceNameText = serviceNameText;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
    public ExposureConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkitItemWithBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkitItemWithBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the next lines so root is
        // the item's own root.
        View root = inflater.inflate(R.layout.skit_item_with_bar, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return SkitItemWithBarBinding.bind(root);
    }

    @NonNull
    public static SkitItemWithBarBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // Each failed lookup breaks out with id set to that view's id, which the code after the
        // block turns into a name.
        missingId:
        {
            id = R.id.bt_service_open;
            HwButton btServiceOpen =  (HwButton) ViewBindings.findChildViewById(rootView,
                    id);
            if (btServiceOpen == null) {
                break missingId;
            }

            id = R.id.item_bar_layout;
            ConstraintLayout itemBarLayout =  (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (itemBarLayout == null) {
                break missingId;
            }

            // itemContainer is the root cast to its own type, so no lookup is made and no break is
            // possible at this step; findChildViewById searches only below the root and would not
            // find it.
            ExposureConstraintLayout itemContainer = (ExposureConstraintLayout) rootView;

            id = R.id.iv_logo;
            HwImageView ivLogo =  (HwImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.service_name_text;
            HwTextView serviceNameText =  (HwTextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (serviceNameText == null) {
                break missingId;
            }

            // Looked up last, so a layout missing both the logo and the player reports iv_logo.
            id = R.id.video_player_view;
            VerticalVideoPlayerView videoPlayerView =  (VerticalVideoPlayerView) ViewBindings.findChildViewById(
                    rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as itemContainer, so
            // both fields hold the same view.
            return new SkitItemWithBarBinding((ExposureConstraintLayout) rootView, btServiceOpen,
                    itemBarLayout, itemContainer, ivLogo, serviceNameText, videoPlayerView);
        }
        // getResourceName turns the numeric id into text such as <package>:id/video_player_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
