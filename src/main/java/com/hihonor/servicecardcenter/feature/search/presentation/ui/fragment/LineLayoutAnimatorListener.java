/*
 * Reacts to the end of the search history layout animation by reporting history exposure. When
 * history has just been added and the layout shows a single line, it reports the entries beyond
 * the visible children. It then records the visible ones through the fragment and asks the rank
 * list's exposure helper to record as well. The fragment's historyAdded flag is shared state that
 * this listener resets.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment;

import android.animation.Animator;

import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.AutoNextLineLinearLayout;
import com.hihonor.servicecore.utils.Logger;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.RecyclerViewExposureHelper3;

public final class LineLayoutAnimatorListener implements Animator.AnimatorListener {

    @NotNull
    public final SearchDefaultFragment fragment;

    public LineLayoutAnimatorListener(@NotNull SearchDefaultFragment searchDefaultFragment) {
        this.fragment = searchDefaultFragment;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        List<SearchHistoryEntity> value = this.fragment.getViewModel().getSearchHistoryLiveData().getValue();
        // With no history loaded nothing is reported, and the rank list is not recorded either.
        if (value == null) {
            return;
        }
        SearchDefaultFragment searchDefaultFragment = this.fragment;
        AutoNextLineLinearLayout autoNextLineLinearLayout = searchDefaultFragment.recommendList;
        if (autoNextLineLinearLayout == null) {
            return;
        }
        int lineSize = autoNextLineLinearLayout.getLineSize();
        int visibleChildCount = autoNextLineLinearLayout.getVisibleChildCount();
        List value2 = searchDefaultFragment.getViewModel().getSearchHistoryExposureLiveData().getValue();
        Logger.Companion.d("SearchDefaultFragment->", "onAnimationEnd historyExposureList:" + (value2 == null ? null : Integer.valueOf(value2.size())));
        // The flag is cleared here so later animations do not report the same entries again.
        // Example: with 10 exposure entries and 4 visible children, subList(4, 10) reports the
        // last 6.
        if (searchDefaultFragment.historyAdded && lineSize == 1) {
            searchDefaultFragment.historyAdded = false;
            if (value2 != null) {
                List subList = value2.subList(visibleChildCount, value2.size());
                Logger.Companion.d("SearchDefaultFragment->", "onAnimationEnd ExposureList:" + subList.size());
                // subList is a view backed by the live data list, so it is copied before being
                // passed on.
                searchDefaultFragment.reportHistoryExposure(new java.util.ArrayList(subList));
            }
        }
        // Runs whether or not the hidden entries were reported above.
        searchDefaultFragment.addExposureList(value, visibleChildCount);
        RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper3 = searchDefaultFragment.rankExposureHelper;
        if (recyclerViewExposureHelper3 == null) {
            return;
        }
        recyclerViewExposureHelper3.recordExposureData();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
