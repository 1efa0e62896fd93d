/*
 * View binding for recent_service_bigger_widget_card_expand. It exposes a LinearLayout root
 * holding five recent-service cards, each with an icon, a name text and a type text. bind looks up
 * all twenty child views by id in a fixed order and builds the binding only if every one is
 * present. Otherwise it throws, naming the first id that was missing. The inflate methods inflate
 * the layout detached, optionally add it to a parent, and then run the same bind.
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

public final class RecentServiceBiggerWidgetCardExpandBinding implements RootViewProvider {

    /**
     * The layout's root view, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first card's views carry no number suffix, while the other cards use Two to Five.
     */
    @NonNull
    public final ImageView ivRecentWidgetIcon;

    @NonNull
    public final ImageView ivRecentWidgetIconFive;

    @NonNull
    public final ImageView ivRecentWidgetIconFour;

    @NonNull
    public final ImageView ivRecentWidgetIconThree;

    @NonNull
    public final ImageView ivRecentWidgetIconTwo;

    /**
     * The five card containers, recentCardOne to recentCardFive, each presumably holding one icon,
     * name and type.
     */
    @NonNull
    public final LinearLayout recentCardFive;

    @NonNull
    public final LinearLayout recentCardFour;

    @NonNull
    public final LinearLayout recentCardOne;

    @NonNull
    public final LinearLayout recentCardThree;

    @NonNull
    public final LinearLayout recentCardTwo;

    /**
     * Name texts, one per card, with the unsuffixed one belonging to the first card.
     */
    @NonNull
    public final TextView tvRecentWidgetName;

    @NonNull
    public final TextView tvRecentWidgetNameFive;

    @NonNull
    public final TextView tvRecentWidgetNameFour;

    @NonNull
    public final TextView tvRecentWidgetNameThree;

    @NonNull
    public final TextView tvRecentWidgetNameTwo;

    /**
     * Type texts, one per card, following the same suffix scheme as the names.
     */
    @NonNull
    public final TextView tvRecentWidgetType;

    @NonNull
    public final TextView tvRecentWidgetTypeFive;

    @NonNull
    public final TextView tvRecentWidgetTypeFour;

    @NonNull
    public final TextView tvRecentWidgetTypeThree;

    @NonNull
    public final TextView tvRecentWidgetTypeTwo;

    /**
     * Private, so instances come only from bind, after all twenty lookups have succeeded.
     */
    private RecentServiceBiggerWidgetCardExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecentWidgetIcon, @NonNull ImageView ivRecentWidgetIconFive, @NonNull ImageView ivRecentWidgetIconFour, @NonNull ImageView ivRecentWidgetIconThree, @NonNull ImageView ivRecentWidgetIconTwo, @NonNull LinearLayout recentCardFive, @NonNull LinearLayout recentCardFour, @NonNull LinearLayout recentCardOne, @NonNull LinearLayout recentCardThree, @NonNull LinearLayout recentCardTwo, @NonNull TextView tvRecentWidgetName, @NonNull TextView tvRecentWidgetNameFive, @NonNull TextView tvRecentWidgetNameFour, @NonNull TextView tvRecentWidgetNameThree, @NonNull TextView tvRecentWidgetNameTwo, @NonNull TextView tvRecentWidgetType, @NonNull TextView tvRecentWidgetTypeFive, @NonNull TextView tvRecentWidgetTypeFour, @NonNull TextView tvRecentWidgetTypeThree, @NonNull TextView tvRecentWidgetTypeTwo) {
        this.rootView = rootView;
        this.ivRecentWidgetIcon = ivRecentWidgetIcon;
        this.ivRecentWidgetIconFive = ivRecentWidgetIconFive;
        this.ivRecentWidgetIconFour = ivRecentWidgetIconFour;
        this.ivRecentWidgetIconThree = ivRecentWidgetIconThree;
        this.ivRecentWidgetIconTwo = ivRecentWidgetIconTwo;
        this.recentCardFive = recentCardFive;
        this.recentCardFour = recentCardFour;
        this.recentCardOne = recentCardOne;
        this.recentCardThree = recentCardThree;
        this.recentCardTwo = recentCardTwo;
        this.tvRecentWidgetName = tvRecentWidgetName;
        this.tvRecentWidgetNameFive = tvRecentWidgetNameFive;
        this.tvRecentWidgetNameFour = tvRecentWidgetNameFour;
        this.tvRecentWidgetNameThree = tvRecentWidgetNameThree;
        this.tvRecentWidgetNameTwo = tvRecentWidgetNameTwo;
        this.tvRecentWidgetType = tvRecentWidgetType;
        this.tvRecentWidgetTypeFive = tvRecentWidgetTypeFive;
        this.tvRecentWidgetTypeFour = tvRecentWidgetTypeFour;
        this.tvRecentWidgetTypeThree = tvRecentWidgetTypeThree;
        this.tvRecentWidgetTypeTwo = tvRecentWidgetTypeTwo;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecentServiceBiggerWidgetCardExpandBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress. If a lookup fails, control
        // drops to the throw with id still naming that view. For example, if the first three icons
        // are found but iv_recent_widget_icon_three is not, the error names
        // iv_recent_widget_icon_three.
        int id = R.id.iv_recent_widget_icon;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // that id. Each null ends the chain.
        ImageView ivRecentWidgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recent_widget_icon);
        if (ivRecentWidgetIcon != null) {
            id = R.id.iv_recent_widget_icon_five;
            ImageView ivRecentWidgetIconFive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recent_widget_icon_five);
            if (ivRecentWidgetIconFive != null) {
                id = R.id.iv_recent_widget_icon_four;
                ImageView ivRecentWidgetIconFour = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recent_widget_icon_four);
                if (ivRecentWidgetIconFour != null) {
                    id = R.id.iv_recent_widget_icon_three;
                    ImageView ivRecentWidgetIconThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recent_widget_icon_three);
                    if (ivRecentWidgetIconThree != null) {
                        id = R.id.iv_recent_widget_icon_two;
                        ImageView ivRecentWidgetIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recent_widget_icon_two);
                        if (ivRecentWidgetIconTwo != null) {
                            // Lookups move from icons to card containers. The order follows the
                            // constructor's parameters, not the on-screen order of the cards.
                            id = R.id.recent_card_five;
                            LinearLayout recentCardFive = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recent_card_five);
                            if (recentCardFive != null) {
                                id = R.id.recent_card_four;
                                LinearLayout recentCardFour = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recent_card_four);
                                if (recentCardFour != null) {
                                    id = R.id.recent_card_one;
                                    LinearLayout recentCardOne = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recent_card_one);
                                    if (recentCardOne != null) {
                                        id = R.id.recent_card_three;
                                        LinearLayout recentCardThree = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recent_card_three);
                                        if (recentCardThree != null) {
                                            id = R.id.recent_card_two;
                                            LinearLayout recentCardTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recent_card_two);
                                            if (recentCardTwo != null) {
                                                // Lookups move on to the name texts.
                                                id = R.id.tv_recent_widget_name;
                                                TextView tvRecentWidgetName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_name);
                                                if (tvRecentWidgetName != null) {
                                                    id = R.id.tv_recent_widget_name_five;
                                                    TextView tvRecentWidgetNameFive = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_name_five);
                                                    if (tvRecentWidgetNameFive != null) {
                                                        id = R.id.tv_recent_widget_name_four;
                                                        TextView tvRecentWidgetNameFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_name_four);
                                                        if (tvRecentWidgetNameFour != null) {
                                                            id = R.id.tv_recent_widget_name_three;
                                                            TextView tvRecentWidgetNameThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_name_three);
                                                            if (tvRecentWidgetNameThree != null) {
                                                                id = R.id.tv_recent_widget_name_two;
                                                                TextView tvRecentWidgetNameTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_name_two);
                                                                if (tvRecentWidgetNameTwo != null) {
                                                                    // Lookups move on to the type texts, the last group.
                                                                    id = R.id.tv_recent_widget_type;
                                                                    TextView tvRecentWidgetType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_type);
                                                                    if (tvRecentWidgetType != null) {
                                                                        id = R.id.tv_recent_widget_type_five;
                                                                        TextView tvRecentWidgetTypeFive = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_type_five);
                                                                        if (tvRecentWidgetTypeFive != null) {
                                                                            id = R.id.tv_recent_widget_type_four;
                                                                            TextView tvRecentWidgetTypeFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_type_four);
                                                                            if (tvRecentWidgetTypeFour != null) {
                                                                                id = R.id.tv_recent_widget_type_three;
                                                                                TextView tvRecentWidgetTypeThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_type_three);
                                                                                if (tvRecentWidgetTypeThree != null) {
                                                                                    id = R.id.tv_recent_widget_type_two;
                                                                                    TextView tvRecentWidgetTypeTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_widget_type_two);
                                                                                    if (tvRecentWidgetTypeTwo != null) {
                                                                                        // Reached only when all twenty views were found.
                                                                                        // rootView must itself be a LinearLayout, or this
                                                                                        // cast throws ClassCastException.
                                                                                        return new RecentServiceBiggerWidgetCardExpandBinding((LinearLayout) rootView, ivRecentWidgetIcon, ivRecentWidgetIconFive, ivRecentWidgetIconFour, ivRecentWidgetIconThree, ivRecentWidgetIconTwo, recentCardFive, recentCardFour, recentCardOne, recentCardThree, recentCardTwo, tvRecentWidgetName, tvRecentWidgetNameFive, tvRecentWidgetNameFour, tvRecentWidgetNameThree, tvRecentWidgetNameTwo, tvRecentWidgetType, tvRecentWidgetTypeFive, tvRecentWidgetTypeFour, tvRecentWidgetTypeThree, tvRecentWidgetTypeTwo);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Only the first missing id is named,
        // even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecentServiceBiggerWidgetCardExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentServiceBiggerWidgetCardExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.recent_service_bigger_widget_card_expand, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Fails here, after the root was already added to the parent, if the inflated layout lacks
        // any of the twenty views.
        return bind(root);
    }
}
