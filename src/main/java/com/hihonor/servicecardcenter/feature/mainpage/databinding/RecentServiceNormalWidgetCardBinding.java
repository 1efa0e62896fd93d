/*
 * Binds the recent_service_normal_widget_card layout: a LinearLayout root with four card
 * containers, four icons and four name texts, twelve child views in all, and no type texts.
 * inflate builds the view tree and forwards to bind. bind looks up each child by id in a fixed
 * order, then either constructs the binding with all of them or throws a NullPointerException
 * naming the first absent id. Fields are final and set once in the private constructor, and
 * getRoot returns the view bind was given.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

import unnamed.RootViewProvider;

public final class RecentServiceNormalWidgetCardBinding implements RootViewProvider {
    /**
     * Typed as LinearLayout because bind casts its argument to that type; getRoot is the only way
     * out.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Icon views for the id iv_recent_widget_icon and its _two, _three and _four variants.
     */
    @NonNull
    public final ImageView ivRecentWidgetIcon;

    @NonNull
    public final ImageView ivRecentWidgetIconFour;

    @NonNull
    public final ImageView ivRecentWidgetIconThree;

    @NonNull
    public final ImageView ivRecentWidgetIconTwo;

    @NonNull
    public final LinearLayout recentCardFour;

    @NonNull
    public final LinearLayout recentCardOne;

    @NonNull
    public final LinearLayout recentCardThree;

    @NonNull
    public final LinearLayout recentCardTwo;

    /**
     * Name texts, one per tv_recent_widget_name* id; this layout declares no type texts, unlike
     * the bigger card binding.
     */
    @NonNull
    public final TextView tvRecentWidgetName;

    @NonNull
    public final TextView tvRecentWidgetNameFour;

    @NonNull
    public final TextView tvRecentWidgetNameThree;

    @NonNull
    public final TextView tvRecentWidgetNameTwo;

    /**
     * Only bind calls this, after every one of the twelve lookups returned a view, so none of the
     * public fields is null.
     */
    private RecentServiceNormalWidgetCardBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ImageView ivRecentWidgetIcon, @NonNull ImageView ivRecentWidgetIconFour,
                                                 @NonNull ImageView ivRecentWidgetIconThree, @NonNull ImageView ivRecentWidgetIconTwo,
                                                 @NonNull LinearLayout recentCardFour, @NonNull LinearLayout recentCardOne,
                                                 @NonNull LinearLayout recentCardThree, @NonNull LinearLayout recentCardTwo,
                                                 @NonNull TextView tvRecentWidgetName, @NonNull TextView tvRecentWidgetNameFour,
                                                 @NonNull TextView tvRecentWidgetNameThree, @NonNull TextView tvRecentWidgetNameTwo) {
        this.rootView = rootView;
        this.ivRecentWidgetIcon = ivRecentWidgetIcon;
        this.ivRecentWidgetIconFour = ivRecentWidgetIconFour;
        this.ivRecentWidgetIconThree = ivRecentWidgetIconThree;
        this.ivRecentWidgetIconTwo = ivRecentWidgetIconTwo;
        this.recentCardFour = recentCardFour;
        this.recentCardOne = recentCardOne;
        this.recentCardThree = recentCardThree;
        this.recentCardTwo = recentCardTwo;
        this.tvRecentWidgetName = tvRecentWidgetName;
        this.tvRecentWidgetNameFour = tvRecentWidgetNameFour;
        this.tvRecentWidgetNameThree = tvRecentWidgetNameThree;
        this.tvRecentWidgetNameTwo = tvRecentWidgetNameTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentServiceNormalWidgetCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form: with no parent, nothing is attached and the root layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentServiceNormalWidgetCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always false for attaching, so LayoutInflater returns the layout's
        // own root and the optional attach happens on the next lines.
        View root = inflater.inflate(R.layout.recent_service_normal_widget_card, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RecentServiceNormalWidgetCardBinding.bind(root);
    }

    @NonNull
    public static RecentServiceNormalWidgetCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // When any lookup returns null, break jumps past the return to the error path, with id
        // still holding the id that failed.
        missingId:
        {
            // Lookups run icons first, then cards, then names. For a layout missing both
            // iv_recent_widget_icon_three and tv_recent_widget_name, the message names
            // iv_recent_widget_icon_three.
            id = R.id.iv_recent_widget_icon;
            ImageView ivRecentWidgetIcon =  (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIcon == null) {
                break missingId;
            }

            id = R.id.iv_recent_widget_icon_four;
            ImageView ivRecentWidgetIconFour =  (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIconFour == null) {
                break missingId;
            }

            id = R.id.iv_recent_widget_icon_three;
            ImageView ivRecentWidgetIconThree =  (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIconThree == null) {
                break missingId;
            }

            id = R.id.iv_recent_widget_icon_two;
            ImageView ivRecentWidgetIconTwo =  (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIconTwo == null) {
                break missingId;
            }

            id = R.id.recent_card_four;
            LinearLayout recentCardFour =  (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardFour == null) {
                break missingId;
            }

            id = R.id.recent_card_one;
            LinearLayout recentCardOne =  (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardOne == null) {
                break missingId;
            }

            id = R.id.recent_card_three;
            LinearLayout recentCardThree =  (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardThree == null) {
                break missingId;
            }

            id = R.id.recent_card_two;
            LinearLayout recentCardTwo =  (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardTwo == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name;
            TextView tvRecentWidgetName =  (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetName == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name_four;
            TextView tvRecentWidgetNameFour =  (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetNameFour == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name_three;
            TextView tvRecentWidgetNameThree =  (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetNameThree == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name_two;
            TextView tvRecentWidgetNameTwo =  (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetNameTwo == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all children were found, so a wrong
            // root type surfaces as ClassCastException, not as the missing-view message.
            return new RecentServiceNormalWidgetCardBinding((LinearLayout) rootView, ivRecentWidgetIcon,
                    ivRecentWidgetIconFour, ivRecentWidgetIconThree, ivRecentWidgetIconTwo,
                    recentCardFour, recentCardOne, recentCardThree, recentCardTwo,
                    tvRecentWidgetName, tvRecentWidgetNameFour, tvRecentWidgetNameThree,
                    tvRecentWidgetNameTwo);
        }
        // Resolves the failing numeric id back to its resource name, so the message reads like
        // <package>:id/recent_card_four instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here is what lets the constructor's parameters and the public fields be
        // declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
