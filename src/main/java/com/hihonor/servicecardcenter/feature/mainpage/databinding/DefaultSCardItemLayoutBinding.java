/*
 * Wraps the default_s_card_item_layout row: a LinearLayout root with two child cards, start and
 * end, each bound through HomePageDefaultCardItemLayoutBinding. Both inflate overloads inflate
 * detached, optionally attach to the parent and then call bind. bind finds end_layout and then
 * start_layout by id, binds each child through the nested class's bind, and finally constructs the
 * instance. If a child is absent, bind throws a NullPointerException naming that child's resource
 * id.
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

public final class DefaultSCardItemLayoutBinding implements ViewBinding {

    /**
     * RootView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * EndLayout.
     */
    @NonNull
    public final HomePageDefaultCardItemLayoutBinding endLayout;

    /**
     * StartLayout.
     */
    @NonNull
    public final HomePageDefaultCardItemLayoutBinding startLayout;

    /**
     * Constructor.
     *
     *
     * @param rootView rootView.
     * @param endLayout endLayout.
     * @param startLayout startLayout.
     */
    private DefaultSCardItemLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull HomePageDefaultCardItemLayoutBinding endLayout,
        @NonNull HomePageDefaultCardItemLayoutBinding startLayout) {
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
    public static DefaultSCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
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
    public static DefaultSCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so this returns the row itself. A true
        // attachToParent then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.default_s_card_item_layout, parent, false);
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
    public static DefaultSCardItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is end_layout, then start_layout, and the first one missing is the id
            // reported.
            id = R.id.end_layout;
            View endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }
            // The nested binding is built before the next lookup. A failure inside the nested bind
            // is thrown from there and does not reach this method's error path.
            HomePageDefaultCardItemLayoutBinding binding_endLayout = HomePageDefaultCardItemLayoutBinding.bind(endLayout);
            id = R.id.start_layout;
            View startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }
            HomePageDefaultCardItemLayoutBinding binding_startLayout = HomePageDefaultCardItemLayoutBinding.bind(startLayout);
            // The cast needs the row's root to be a LinearLayout, or ClassCastException is thrown.
            return new DefaultSCardItemLayoutBinding((LinearLayout) rootView, binding_endLayout,
                    binding_startLayout);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
