/*
 * Wraps the banner_item layout, whose root is an ExposureScaleConstraintLayout holding a shadow
 * layout and an image. Both inflate overloads inflate detached, attach only on request and then
 * call bind. bind locates the shadow layout and the image by id and creates the instance. The root
 * is exposed both through getRoot and as itemLayout, which are the same object. If either child
 * cannot be found, bind throws a NullPointerException whose message carries the missing id's
 * resource name.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureScaleConstraintLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemBinding implements ViewBinding {

    /**
     * RootView.
     */
    @NonNull
    private final ExposureScaleConstraintLayout rootView;

    /**
     * BannerHnShadowLayout.
     */
    @NonNull
    public final HnShadowLayout bannerHnShadowLayout;

    /**
     * BannerViewPagerImage.
     */
    @NonNull
    public final HwImageView bannerViewPagerImage;

    /**
     * ItemLayout.
     */
    @NonNull
    public final ExposureScaleConstraintLayout itemLayout;

    /**
     * Constructor.
     *
     *
     * @param rootView rootView.
     * @param bannerHnShadowLayout bannerHnShadowLayout.
     * @param bannerViewPagerImage bannerViewPagerImage.
     * @param itemLayout itemLayout.
     */
    private BannerItemBinding(@NonNull ExposureScaleConstraintLayout rootView,
        @NonNull HnShadowLayout bannerHnShadowLayout,
        @NonNull HwImageView bannerViewPagerImage,
        @NonNull ExposureScaleConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.bannerHnShadowLayout = bannerHnShadowLayout;
        this.bannerViewPagerImage = bannerViewPagerImage;
        this.itemLayout = itemLayout;
    }

    /**
     * Root view.
     *
     * @return View result.
     */
    @Override
    @NonNull
    public ExposureScaleConstraintLayout getRoot() {
        // Returns the same view that the itemLayout field holds.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @return Return result.
     */
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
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
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, so the root view itself is returned. When
        // attachToParent is true, a non-null parent is needed for the addView call that follows.
        View root = inflater.inflate(R.layout.banner_item, parent, false);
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
    public static BannerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The shadow layout is checked before the image, so if both are missing, the message
            // names banner_HnShadowLayout.
            id = R.id.banner_HnShadowLayout;
            HnShadowLayout bannerHnShadowLayout = (HnShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerHnShadowLayout == null) {
                break missingId;
            }
            id = R.id.banner_viewPager_image;
            HwImageView bannerViewPagerImage = (HwImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPagerImage == null) {
                break missingId;
            }
            // itemLayout needs no lookup because it is the root itself. Its cast, like the one
            // below, requires the layout's top element to be an ExposureScaleConstraintLayout.
            ExposureScaleConstraintLayout itemLayout = (ExposureScaleConstraintLayout) rootView;
            // The constructor receives rootView twice, once as the root and once as itemLayout.
            return new BannerItemBinding((ExposureScaleConstraintLayout) rootView,
                    bannerHnShadowLayout, bannerViewPagerImage, itemLayout);
        }
        // Reached only by a break, with id holding the child that was not found. getResourceName
        // converts that id into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
