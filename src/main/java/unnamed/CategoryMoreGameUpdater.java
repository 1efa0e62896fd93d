/*
 * Turns each MoreGamesUiState into list and notice updates. The games are wrapped in rank models
 * numbered from 1. A coroutine on the adapter owner's lifecycle scope then passes them to
 * SetNewDataCoroutineKt.setNewDataCoroutine, together with hasMore, the load state and a copy of
 * the adapter's last-line indexes. Without waiting for that coroutine, the code derives a notice
 * pair from the load state, whether the data counts as present and the current network
 * availability, and hands the pair to the activity's notice handler. Load-more states go to the
 * activity's load-more handler instead when one is set.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CategoryMoreGameUpdater extends Lambda implements Function1 {
    public final MoreGameListActivity activity;

    public CategoryMoreGameUpdater(MoreGameListActivity moreGameListActivity) {
        super(1);
        this.activity = moreGameListActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // These are the first and second arguments of the notice handler call, and each branch
        // below assigns both before that call.
        Integer num;
        Integer num2;
        MoreGamesUiState uiState = (MoreGamesUiState) obj;
        Logger.Companion companion = Logger.Companion;
        LoadState loadingState = uiState.loadingState;
        List<GameUniformModel> data = uiState.data;
        ValidData validData = null;
        companion.d("CategoryMoreGame->", "uiStateChanged ,loadState = " + loadingState + ",dataSize = " + (data != null ? Integer.valueOf(data.size()) : null) + ",hasMore = " + uiState.hasMore);
        List<GameUniformModel> sourceData = uiState.data;
        ArrayList<RankCategoryGameUniformModel> rankedData = null;
        if (sourceData != null) {
            // Ranks start at 1, so three games get ranks 1, 2 and 3 in list order. A null list
            // leaves rankedData null rather than empty, and that null is what the coroutine
            // receives.
            rankedData = new ArrayList<>(CollectionUtils.sizeOf(sourceData));
            int i = 0;
            for (GameUniformModel model : sourceData) {
                int i2 = i + 1;
                // The counter only goes negative if it wraps past Integer.MAX_VALUE, and then the
                // loop stops with an index overflow exception.
                if (i >= 0) {
                    rankedData.add(new RankCategoryGameUniformModel(i2, model));
                    i = i2;
                } else {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
            }
        }
        MoreGameListActivity moreGameListActivity = this.activity;
        MoreGameListActivity.Companion companion2 = MoreGameListActivity.Companion;
        CategoryGameAdapter adapter = moreGameListActivity.getMAdapter();
        boolean hasMore = uiState.hasMore;
        LoadState newLoadingState = uiState.loadingState;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(newLoadingState, "loadingState");
        // This debug log compares the adapter's current first item with the new first rank model.
        // Because getOrNull gives null for an empty list, two empty lists log true.
        Logger.Companion.d("CategoryMoreGame->", "setNewData firstData is same = " + Intrinsics.areEqual(CollectionsKt.getOrNull(adapter.getDataList(), 0), rankedData != null ? (RankCategoryGameUniformModel) CollectionsKt.getOrNull(rankedData, 0) : null));
        // The last-line indexes are copied into a new list now, so the coroutine gets this
        // snapshot even if the adapter's own list changes before it runs.
        ArrayList lastLineIndexes = new ArrayList();
        lastLineIndexes.addAll(adapter.getLastLineIndexes());
        final ArrayList<RankCategoryGameUniformModel> finalRankedData = rankedData;
        // The launch returns at once. The coroutine belongs to the owner's lifecycle scope, so it
        // is cancelled if that lifecycle is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adapter.getOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetNewDataCoroutineKt.setNewDataCoroutine(adapter, finalRankedData, hasMore, newLoadingState, lastLineIndexes, continuation));
        // The notice handler is called without a null check, while the failure and load-more
        // handlers are optional and are checked before use.
        Function2 noticeStateHandler = moreGameListActivity.getMNoticeViewStateHandle();
        Function1 errorHandler = moreGameListActivity.getHandleOtherFailureBlock();
        Function1 loadMoreHandler = moreGameListActivity.getMLoadMoreStateHandle();
        // An Idle state changes only the list, not the notice view.
        if (!(uiState.loadingState instanceof LoadState.Idle)) {
            List<GameUniformModel> currentData = uiState.data;
            // A null list and an empty list both count as no data. When the list also implements
            // ValidData, its isValidData result decides instead.
            boolean hasData = currentData != null;
            Collection collection = currentData instanceof Collection ? currentData : null;
            if (collection != null) {
                hasData = !collection.isEmpty();
            }
            List<GameUniformModel> checkedData = uiState.data;
            if (checkedData instanceof ValidData) {
                validData = (ValidData) checkedData;
            }
            if (validData != null) {
                hasData = validData.isValidData();
            }
            LoadState state = uiState.loadingState;
            if (!(state instanceof LoadState.Refreshing)) {
                // This is the fallback first value when there is no data but the network is up,
                // unless the failure handler maps the error to another value.
                int noticeState = 5;
                if (state instanceof LoadState.RefreshSuccess) {
                    // The cases are: data and online give (0, 0); data and offline give (0, 2); no
                    // data and offline give (2, 0); no data and online give (5, 0).
                    boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                    if (hasData) {
                        if (networkAvailable) {
                            num = 0;
                            num2 = 0;
                        } else {
                            num = 0;
                            num2 = 2;
                        }
                    } else {
                        if (!networkAvailable) {
                            num = 2;
                        } else {
                            num = noticeState;
                        }
                        num2 = 0;
                    }
                    noticeStateHandler.invoke(num, num2);
                } else if (state instanceof LoadState.RefreshFailure) {
                    Throwable error = uiState.error;
                    if (hasData) {
                        if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            num = 0;
                            num2 = 0;
                        } else {
                            num = 0;
                            num2 = 2;
                        }
                    } else {
                        if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            num = 2;
                        } else {
                            if (errorHandler != null) {
                                Integer mappedState = (Integer) errorHandler.invoke(error);
                                if (mappedState != null) {
                                    noticeState = mappedState;
                                }
                            }
                            num = noticeState;
                        }
                        num2 = 0;
                    }
                    noticeStateHandler.invoke(num, num2);
                } else if (loadMoreHandler != null) {
                    loadMoreHandler.invoke(uiState);
                } else {
                    // LoadingMore with no data sends (1, 0), and since it matches neither result
                    // state below, nothing else is sent.
                    if ((state instanceof LoadState.LoadingMore) && !hasData) {
                        noticeStateHandler.invoke(1, 0);
                    }
                    LoadState moreState = uiState.loadingState;
                    if (!(moreState instanceof LoadState.LoadMoreFailure)) {
                        // Load-more results reuse the refresh tables above, with the same network
                        // check in each case.
                        if (moreState instanceof LoadState.LoadMoreSuccess) {
                            boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                            if (hasData) {
                                if (!networkAvailable) {
                                    num = 0;
                                    num2 = 2;
                                } else {
                                    num = 0;
                                    num2 = 0;
                                }
                            } else {
                                if (networkAvailable) {
                                    num = noticeState;
                                } else {
                                    num = 2;
                                }
                                num2 = 0;
                            }
                            noticeStateHandler.invoke(num, num2);
                        }
                    } else {
                        Throwable error = uiState.error;
                        if (hasData) {
                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                num = 0;
                                num2 = 2;
                            } else {
                                num = 0;
                                num2 = 0;
                            }
                        } else {
                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                num = 2;
                            } else {
                                if (errorHandler != null) {
                                    Integer mappedState = (Integer) errorHandler.invoke(error);
                                    if (mappedState != null) {
                                        noticeState = mappedState;
                                    }
                                }
                                num = noticeState;
                            }
                            num2 = 0;
                        }
                        noticeStateHandler.invoke(num, num2);
                    }
                }
            } else {
                // While refreshing, no data gives (1, 0) without checking the network; with data,
                // the network decides between (0, 2) offline and (0, 0) online.
                if (!hasData) {
                    num = 1;
                    num2 = 0;
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    num = 0;
                    num2 = 2;
                } else {
                    num = 0;
                    num2 = 0;
                }
                noticeStateHandler.invoke(num, num2);
            }
        }
        return Unit.INSTANCE;
    }
}
