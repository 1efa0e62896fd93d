/*
 * Holds typed references to the views of the recent_service_bigger_widget_card_normal layout: a
 * LinearLayout root plus four card containers, four icons, four name texts and four type texts.
 * Instances come only from bind. Callers reach bind directly on an existing view, or through
 * inflate, which inflates the layout and then binds it. bind resolves every child by id before
 * construction and throws a NullPointerException naming the first id it cannot find, so any
 * binding that exists has all sixteen child fields set. The fields are final and never reassigned,
 * so one binding always points at one view tree, which getRoot returns.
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

public final class RecentServiceBiggerWidgetCardNormalBinding implements RootViewProvider {
    /**
     * Kept private and handed out only by getRoot, which declares the LinearLayout type so callers
     * get the concrete root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The unsuffixed icon field pairs with the id iv_recent_widget_icon; the Two, Three and Four
     * fields follow the same naming for their own ids.
     */
    @NonNull
    public final ImageView ivRecentWidgetIcon;

    @NonNull
    public final ImageView ivRecentWidgetIconFour;

    @NonNull
    public final ImageView ivRecentWidgetIconThree;

    @NonNull
    public final ImageView ivRecentWidgetIconTwo;

    /**
     * The four card containers, found by the recent_card_* ids somewhere below the root; none of
     * them is the root itself.
     */
    @NonNull
    public final LinearLayout recentCardFour;

    @NonNull
    public final LinearLayout recentCardOne;

    @NonNull
    public final LinearLayout recentCardThree;

    @NonNull
    public final LinearLayout recentCardTwo;

    @NonNull
    public final TextView tvRecentWidgetName;

    @NonNull
    public final TextView tvRecentWidgetNameFour;

    @NonNull
    public final TextView tvRecentWidgetNameThree;

    @NonNull
    public final TextView tvRecentWidgetNameTwo;

    /**
     * The type texts appear only in this bigger layout; the normal card binding has icons, names
     * and cards but no type fields.
     */
    @NonNull
    public final TextView tvRecentWidgetType;

    @NonNull
    public final TextView tvRecentWidgetTypeFour;

    @NonNull
    public final TextView tvRecentWidgetTypeThree;

    @NonNull
    public final TextView tvRecentWidgetTypeTwo;

    /**
     * Private so every instance passes through bind, which calls this only after all sixteen
     * lookups have returned non-null views.
     */
    private RecentServiceBiggerWidgetCardNormalBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ImageView ivRecentWidgetIcon, @NonNull ImageView ivRecentWidgetIconFour,
                                                       @NonNull ImageView ivRecentWidgetIconThree, @NonNull ImageView ivRecentWidgetIconTwo,
                                                       @NonNull LinearLayout recentCardFour, @NonNull LinearLayout recentCardOne,
                                                       @NonNull LinearLayout recentCardThree, @NonNull LinearLayout recentCardTwo,
                                                       @NonNull TextView tvRecentWidgetName, @NonNull TextView tvRecentWidgetNameFour,
                                                       @NonNull TextView tvRecentWidgetNameThree, @NonNull TextView tvRecentWidgetNameTwo,
                                                       @NonNull TextView tvRecentWidgetType, @NonNull TextView tvRecentWidgetTypeFour,
                                                       @NonNull TextView tvRecentWidgetTypeThree, @NonNull TextView tvRecentWidgetTypeTwo) {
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
        this.tvRecentWidgetType = tvRecentWidgetType;
        this.tvRecentWidgetTypeFour = tvRecentWidgetTypeFour;
        this.tvRecentWidgetTypeThree = tvRecentWidgetTypeThree;
        this.tvRecentWidgetTypeTwo = tvRecentWidgetTypeTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object bind received, not a copy or a fresh lookup.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params from XML are not
     * generated against any container.
     */
    @NonNull
    public static RecentServiceBiggerWidgetCardNormalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentServiceBiggerWidgetCardNormalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here. The parent is used only to generate layout params, and
        // attaching is done by hand below, so root stays the inflated LinearLayout rather than the
        // parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.recent_service_bigger_widget_card_normal, parent,
                false);
        // attachToParent true requires a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the inflated root in both cases, so lookups search only this layout's
        // views, not the parent's other children.
        return RecentServiceBiggerWidgetCardNormalBinding.bind(root);
    }

    @NonNull
    public static RecentServiceBiggerWidgetCardNormalBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // id always holds the last id tried. break leaves the labeled block with that value
        // intact, and the code after the block turns it into the error message.
        missingId:
        {
            // The order of lookups decides which id gets reported: if both
            // iv_recent_widget_icon_two and recent_card_one are missing, the icon_two check comes
            // first and is the one named.
            id = R.id.iv_recent_widget_icon;
            // ViewBindings.findChildViewById searches the views below rootView, so the root's own
            // id would not match; the cast throws ClassCastException if the view with this id is
            // not an ImageView.
            ImageView ivRecentWidgetIcon = (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIcon == null) {
                break missingId;
            }

            id = R.id.iv_recent_widget_icon_four;
            ImageView ivRecentWidgetIconFour = (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIconFour == null) {
                break missingId;
            }

            id = R.id.iv_recent_widget_icon_three;
            ImageView ivRecentWidgetIconThree = (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIconThree == null) {
                break missingId;
            }

            id = R.id.iv_recent_widget_icon_two;
            ImageView ivRecentWidgetIconTwo = (ImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivRecentWidgetIconTwo == null) {
                break missingId;
            }

            id = R.id.recent_card_four;
            LinearLayout recentCardFour = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardFour == null) {
                break missingId;
            }

            id = R.id.recent_card_one;
            LinearLayout recentCardOne = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardOne == null) {
                break missingId;
            }

            id = R.id.recent_card_three;
            LinearLayout recentCardThree = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardThree == null) {
                break missingId;
            }

            id = R.id.recent_card_two;
            LinearLayout recentCardTwo = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (recentCardTwo == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name;
            TextView tvRecentWidgetName = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetName == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name_four;
            TextView tvRecentWidgetNameFour = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetNameFour == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name_three;
            TextView tvRecentWidgetNameThree = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetNameThree == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_name_two;
            TextView tvRecentWidgetNameTwo = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetNameTwo == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_type;
            TextView tvRecentWidgetType = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetType == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_type_four;
            TextView tvRecentWidgetTypeFour = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetTypeFour == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_type_three;
            TextView tvRecentWidgetTypeThree = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetTypeThree == null) {
                break missingId;
            }

            id = R.id.tv_recent_widget_type_two;
            TextView tvRecentWidgetTypeTwo = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (tvRecentWidgetTypeTwo == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. rootView itself is cast to
            // LinearLayout here, so a root of another type fails with ClassCastException even
            // after every child was found.
            return new RecentServiceBiggerWidgetCardNormalBinding((LinearLayout) rootView, ivRecentWidgetIcon,
                    ivRecentWidgetIconFour, ivRecentWidgetIconThree, ivRecentWidgetIconTwo,
                    recentCardFour, recentCardOne, recentCardThree, recentCardTwo,
                    tvRecentWidgetName, tvRecentWidgetNameFour, tvRecentWidgetNameThree,
                    tvRecentWidgetNameTwo, tvRecentWidgetType, tvRecentWidgetTypeFour,
                    tvRecentWidgetTypeThree, tvRecentWidgetTypeTwo);
        }
        // getResourceName gives the package:type/entry form, so a missing recent_card_two is
        // reported as <package>:id/recent_card_two.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's @NonNull return; it never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
