/*
 * Reacts to each new BaseUiState on the recent-games screen by setting the notice view's state
 * code and then refreshing the adapter. The code comes from the loading state, from whether the
 * data counts as present, and sometimes from network availability. Refreshing and LoadingMore show
 * 1 when there is no data. Both success and failure results show 0 when there is data, and
 * otherwise 2 when offline or 5 when online. Idle, and any loading state not listed, leave the
 * notice untouched. The adapter update at the end runs for every state.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityRecentMoreGamesBinding;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.RecentMoreGamesActivity;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentMoreGamesStateHandler extends Lambda implements Function1 {
    public final RecentMoreGamesActivity activity;

    public RecentMoreGamesStateHandler(RecentMoreGamesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a BaseUiState fails here with ClassCastException.
        BaseUiState state = (BaseUiState) obj;
        RecentMoreGamesActivity activity = this.activity;
        // An Idle state skips all notice handling but still reaches the adapter update below.
        if (!(state.getLoadingState() instanceof LoadState.Idle)) {
            // hasData starts as plain non-null. It is refined for collections, so an empty list
            // gives false, and ValidData is checked last, so its own flag wins even for data that
            // is also a Collection.
            boolean hasData = state.getData() != null;
            if (state.getData() instanceof Collection) {
                Collection collection = (Collection) state.getData();
                hasData = !collection.isEmpty();
            }
            if (state.getData() instanceof ValidData) {
                hasData = ((ValidData) state.getData()).isValidData();
            }
            // During a refresh, only the no-data case shows code 1; existing data shows 0.
            if (state.getLoadingState() instanceof LoadState.Refreshing) {
                if (!hasData) {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding = activity.binding;
                    // binding is read on each use; when it is null the Kotlin helper throws
                    // UninitializedPropertyAccessException, so the throw after it is never
                    // reached.
                    if (activityRecentMoreGamesBinding != null) {
                        activityRecentMoreGamesBinding.noticeView.setState(1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding2 = activity.binding;
                    if (activityRecentMoreGamesBinding2 != null) {
                        activityRecentMoreGamesBinding2.noticeView.setState(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding3 = activity.binding;
                    if (activityRecentMoreGamesBinding3 != null) {
                        activityRecentMoreGamesBinding3.noticeView.setState(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else if (state.getLoadingState() instanceof LoadState.RefreshSuccess) {
                if (hasData) {
                    if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding4 = activity.binding;
                        if (activityRecentMoreGamesBinding4 != null) {
                            activityRecentMoreGamesBinding4.noticeView.setState(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding5 = activity.binding;
                        if (activityRecentMoreGamesBinding5 != null) {
                            activityRecentMoreGamesBinding5.noticeView.setState(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding6 = activity.binding;
                    if (activityRecentMoreGamesBinding6 != null) {
                        activityRecentMoreGamesBinding6.noticeView.setState(2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding7 = activity.binding;
                    if (activityRecentMoreGamesBinding7 != null) {
                        activityRecentMoreGamesBinding7.noticeView.setState(5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else if (state.getLoadingState() instanceof LoadState.RefreshFailure) {
                if (hasData) {
                    if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding8 = activity.binding;
                        if (activityRecentMoreGamesBinding8 != null) {
                            activityRecentMoreGamesBinding8.noticeView.setState(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding9 = activity.binding;
                        if (activityRecentMoreGamesBinding9 != null) {
                            activityRecentMoreGamesBinding9.noticeView.setState(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding10 = activity.binding;
                    if (activityRecentMoreGamesBinding10 != null) {
                        activityRecentMoreGamesBinding10.noticeView.setState(2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding11 = activity.binding;
                    if (activityRecentMoreGamesBinding11 != null) {
                        activityRecentMoreGamesBinding11.noticeView.setState(5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else {
                // This is a separate if, not an else-if. A LoadingMore state with data leaves the
                // notice as it was, and the checks below then run against the same state.
                if (state.getLoadingState() instanceof LoadState.LoadingMore && !hasData) {
                    ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding12 = activity.binding;
                    if (activityRecentMoreGamesBinding12 != null) {
                        activityRecentMoreGamesBinding12.noticeView.setState(1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // Load-more results follow the same data and network table as refresh results: 0
                // with data, and otherwise 2 offline or 5 online.
                if (state.getLoadingState() instanceof LoadState.LoadMoreFailure) {
                    if (hasData) {
                        if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding13 = activity.binding;
                            if (activityRecentMoreGamesBinding13 != null) {
                                activityRecentMoreGamesBinding13.noticeView.setState(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding14 = activity.binding;
                            if (activityRecentMoreGamesBinding14 != null) {
                                activityRecentMoreGamesBinding14.noticeView.setState(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding15 = activity.binding;
                        if (activityRecentMoreGamesBinding15 != null) {
                            activityRecentMoreGamesBinding15.noticeView.setState(2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding16 = activity.binding;
                        if (activityRecentMoreGamesBinding16 != null) {
                            activityRecentMoreGamesBinding16.noticeView.setState(5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else if (state.getLoadingState() instanceof LoadState.LoadMoreSuccess) {
                    if (hasData) {
                        if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding17 = activity.binding;
                            if (activityRecentMoreGamesBinding17 != null) {
                                activityRecentMoreGamesBinding17.noticeView.setState(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding18 = activity.binding;
                            if (activityRecentMoreGamesBinding18 != null) {
                                activityRecentMoreGamesBinding18.noticeView.setState(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding19 = activity.binding;
                        if (activityRecentMoreGamesBinding19 != null) {
                            activityRecentMoreGamesBinding19.noticeView.setState(2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding20 = activity.binding;
                        if (activityRecentMoreGamesBinding20 != null) {
                            activityRecentMoreGamesBinding20.noticeView.setState(5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached for every state, including Idle, so the list always mirrors the latest data.
        RecentMoreGamesActivity activity2 = this.activity;
        RecentMoreGamesAdapter recentMoreGamesAdapter = activity2.getAdapter();
        // The data must be a List or null; any other type throws ClassCastException. null becomes
        // an empty list, so the adapter never holds null.
        List models = (List) state.data;
        if (models == null) {
            models = java.util.Collections.emptyList();
        }
        // The whole model list is replaced and every row is rebound, because notifyDataSetChanged
        // signals no finer change.
        recentMoreGamesAdapter.models = models;
        recentMoreGamesAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
