/*
 * Click handler for a subject item in the recommendation list, called with the subject, the
 * clicked view and its position. It records the view and the position on the fragment. Depending
 * on the subject type, it then opens RecommendSubjectDetailActivity, logs a failure for type 4, or
 * clears the position for any other type. When the fragment has no activity, nothing opens and
 * "activity is null" is logged.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class SubjectClickHandler extends Lambda implements Function3 {
    public final RecommendListFragment fragment;

    public SubjectClickHandler(RecommendListFragment recommendListFragment) {
        super(3);
        this.fragment = recommendListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        RecommendSubject recommendSubject = (RecommendSubject) obj;
        View view = (View) obj2;
        // The position arrives boxed as a Number, and intValue works for any numeric box.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(recommendSubject, "recommendSubject");
        Intrinsics.checkNotNullParameter(view, "view");
        // Previously clicked views are reset before the new view is stored.
        this.fragment.resetClickedViews();
        this.fragment.clickedSubjectView = view;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            RecommendListFragment recommendListFragment = this.fragment;
            recommendListFragment.clickedPosition = Integer.valueOf(intValue);
            Integer subjectType = recommendSubject.getSubjectType();
            // Types 1, 2 and 3 open the detail screen; a null type falls through to the last
            // branch.
            if ((subjectType != null && subjectType.intValue() == 1) || ((subjectType != null && subjectType.intValue() == 2) || (subjectType != null && subjectType.intValue() == 3))) {
                // Along with the clicked subject, its view and its position, this passes the view
                // model's entry found by the same subject id.
                RecommendSubjectDetailActivity.Companion.start(activity, recommendSubject, recommendListFragment.getViewModel().findSubject(recommendSubject.getId()), view, intValue);
                unit = Unit.INSTANCE;
            } else if (subjectType != null && subjectType.intValue() == 4) {
                // Type 4 keeps clickedPosition set but opens nothing.
                Logger.Companion.e("RecommendListFragment->", "jumpToCityServicePage failure");
                unit = Unit.INSTANCE;
            } else {
                // Example: a type of 5 or null clears the position and logs "invalid subjectType".
                recommendListFragment.clickedPosition = null;
                Logger.Companion.d("invalid subjectType");
                unit = Unit.INSTANCE;
            }
        } else {
            // unit stays null only on this path, which triggers the log below; the method returns
            // Unit in every case.
            unit = null;
        }
        if (unit == null) {
            Logger.Companion.d("activity is null");
        }
        return Unit.INSTANCE;
    }
}
