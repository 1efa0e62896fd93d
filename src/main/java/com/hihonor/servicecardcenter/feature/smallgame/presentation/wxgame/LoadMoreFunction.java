/*
 * Function reference to the shelf fragment's loadMore. It reads the view model's UI state, and if
 * that is already LoadingMore it logs and returns. Otherwise it moves the state to LoadingMore,
 * either directly on the main thread or through a main-scope coroutine. It then launches the fetch
 * in the view model's scope with the fragment's recommendation setting. The guard on a later call
 * reads the LoadingMore state set here once that update has been applied.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;

import unnamed.BaseUiState;
import unnamed.LoadMoreContinuation;
import unnamed.LoadState;
import unnamed.MainScopeLauncher;
import unnamed.SetLiveValueAction;
import unnamed.WxGameShelfViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.sg2;
import unnamed.xx;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadMoreFunction extends sg2 implements Function0 {
    public LoadMoreFunction(Object obj) {
        super(0, obj, WXGameShelfFragment.class, "loadMore", "loadMore()V");
    }

    @Override
    public final Object invoke() {
        WXGameShelfFragment wXGameShelfFragment = (WXGameShelfFragment) this.receiver;
        WxGameShelfViewModel wxGameShelfViewModel = wXGameShelfFragment.getViewModel();
        // The recommendation flag is read once per call and passed to the fetch coroutine.
        boolean booleanValue = (Boolean) wXGameShelfFragment.recommendEnabledLazy.getValue();
        BaseUiState<LoadState, List<ShelfCategoryServicesFitModel>> value = wxGameShelfViewModel.uiData.getValue();
        LoadState currentState = value != null ? value.loadingState : null;
        LoadState.LoadingMore loadingMore = LoadState.LoadingMore.INSTANCE;
        if (Intrinsics.areEqual(currentState, loadingMore)) {
            Logger.Companion.d("SmallGameTag->", "startLoadMore Failure,currentState is loadingMore");
        } else {
            MutableLiveData<BaseUiState<LoadState, List<ShelfCategoryServicesFitModel>>> uiData = wxGameShelfViewModel.uiData;
            BaseUiState<LoadState, List<ShelfCategoryServicesFitModel>> oldState = uiData.getValue();
            // A null old state is replaced by a fresh BaseUiState before copying. The mask 30 is
            // binary 11110: bit 0 is clear, so only loadingState takes the passed LoadingMore, and
            // the other four fields keep their defaults, which are the source state's values.
            BaseUiState newState = BaseUiState.copy$default(oldState == null ? new BaseUiState<>() : oldState, loadingMore, null, false, null, false, 30);
            SetLiveValueAction setValueAction = new SetLiveValueAction(uiData, newState);
            // The new state must be set on the main thread
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                LogUtils.Companion.d("MainThreadUtils launch in main looper");
                // On the main looper the value is set synchronously, so the state reads
                // LoadingMore before the fetch below is launched.
                setValueAction.invoke();
            } else {
                LogUtils.Companion.d("MainThreadUtils launch in io thread, relaunch in main scope");
                // From any other thread the update happens when this coroutine runs, which may be
                // after the fetch below has been launched.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainScopeLauncher(setValueAction, null));
            }
            // The fetch is launched in viewModelScope whichever path the state update took, and is
            // tied to the view model's lifetime.
            BuildersKt.launch(ViewModelKt.getViewModelScope(wxGameShelfViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreContinuation(wxGameShelfViewModel, booleanValue, null));
        }
        return Unit.INSTANCE;
    }
}
