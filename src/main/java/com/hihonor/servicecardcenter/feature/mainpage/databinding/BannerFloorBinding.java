/*
 * Wraps the banner_floor layout: a LinearLayout root holding a single banner pager. inflate
 * creates the view detached, optionally adds it to the parent, and hands it to bind. bind finds
 * the pager by id and builds the binding, or throws a NullPointerException naming the id if the
 * pager is absent.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerViewPager;
import com.hihonor.servicecenter.feature_mainpage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerFloorBinding implements ViewBinding {

    /**
     * RootView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * BannerViewPager.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * Constructor.
     *
     *
     * @param rootView rootView.
     * @param bannerViewPager bannerViewPager.
     */
    private BannerFloorBinding(@NonNull LinearLayout rootView,
        @NonNull BannerViewPager bannerViewPager) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
    }

    /**
     * Root view.
     *
     * @return View result.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @return Return result.
     */
    @NonNull
    public static BannerFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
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
    public static BannerFloorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The root is added to parent only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.banner_floor, parent, false);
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
    public static BannerFloorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The pager is the only required child, so this is the only id that the error path can
            // report.
            id = R.id.banner_viewPager;
            BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which the layout's top element must be, or
            // ClassCastException follows.
            return new BannerFloorBinding((LinearLayout) rootView, bannerViewPager);
        }
        // getResourceName turns the int id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
