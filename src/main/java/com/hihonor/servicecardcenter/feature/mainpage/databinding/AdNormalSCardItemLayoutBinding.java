/*
 * Wraps an inflated ad_normal_s_card_item_layout row whose root is a LinearLayout and exposes its
 * two child cards as nested bindings: the start card through the ad-card binding and the end card
 * through the default-card binding. Both inflate overloads pass the inflated view to bind. bind
 * finds each child by id, binds that child with its own binding class, and then builds the
 * instance through the private constructor. A missing child ends the lookup and raises a
 * NullPointerException that names the resource id.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdNormalSCardItemLayoutBinding implements ViewBinding {

    /**
     * Rootview.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Endlayout.
     */
    @NonNull
    public final HomePageDefaultCardItemLayoutBinding endLayout;

    /**
     * Startlayout.
     */
    @NonNull
    public final HomePageAdCardItemLayoutBinding startLayout;

    /**
     * Constructor.
     *
     *
     * @param rootView rootView.
     * @param endLayout endLayout.
     * @param startLayout startLayout.
     */
    private AdNormalSCardItemLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull HomePageDefaultCardItemLayoutBinding endLayout,
        @NonNull HomePageAdCardItemLayoutBinding startLayout) {
        this.rootView = rootView;
        this.endLayout = endLayout;
        this.startLayout = startLayout;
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
    public static AdNormalSCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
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
    public static AdNormalSCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent. When attachToParent is true, the root is added to parent by hand, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.ad_normal_s_card_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView rootview.
     * @return Return result.
     */
    @NonNull
    public static AdNormalSCardItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, with id still holding the
        // id that was last tried. For example, if end_layout is found but start_layout is not, id
        // equals R.id.start_layout when the message is built.
        missingId: {
            id = R.id.end_layout;
            View endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }
            HomePageDefaultCardItemLayoutBinding binding_endLayout = HomePageDefaultCardItemLayoutBinding.bind(endLayout);
            id = R.id.start_layout;
            View startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }
            HomePageAdCardItemLayoutBinding binding_startLayout = HomePageAdCardItemLayoutBinding.bind(startLayout);
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AdNormalSCardItemLayoutBinding((LinearLayout) rootView, binding_endLayout,
                    binding_startLayout);
        }
        // getResourceName turns the numeric id into its full resource name so the message shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
