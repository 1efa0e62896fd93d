/*
 * Load-more callback for the recommendation list fragment that fetches further items through the
 * fragment's SubjectViewModel. It proceeds only when no load is running and the view model already
 * holds a non-empty subject list. In that case it sets isLoading, publishes the Loading state and
 * launches LoadMoreRecommendListLambda in the view model's coroutine scope.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.fragment;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.LoadMoreRecommendListLambda;
import unnamed.SubjectViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.xx;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadMoreAction extends Lambda implements Function0 {
    public final RecommendListFragment fragment;

    public LoadMoreAction(RecommendListFragment recommendListFragment) {
        super(0);
        this.fragment = recommendListFragment;
    }

    @Override
    public final Object invoke() {
        Logger.Companion.d("onLoadMoreListener called");
        SubjectViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        LogUtils.Companion.d("loadMoreRecommendList current is loading  = " + viewModel.isLoading);
        // isLoading guards against overlapping requests. This callback sets it but never clears
        // it.
        if (!viewModel.isLoading) {
            ArrayList<?> subjectList = viewModel.subjectList;
            // A null or empty list skips loading entirely, leaving isLoading and loadState
            // unchanged.
            if (subjectList != null && !subjectList.isEmpty()) {
                viewModel.isLoading = true;
                viewModel.loadState.setValue(SubjectViewModel.LoadState.Loading.INSTANCE);
                // Because the coroutine runs in viewModelScope, it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreRecommendListLambda(viewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}
