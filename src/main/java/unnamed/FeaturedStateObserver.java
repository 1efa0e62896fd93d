/*
 * Pushes each new UI state of the featured-games screen into its fragment, in a fixed order. The
 * state is a BaseUiState whose data is a GameFeaturedUiModel or null. It first logs the category
 * counts, then runs the fragment's state callback and starts a HandleUiStateChangedCoroutine when
 * the model is valid. Next it reports a (page status, footer status) pair through the fragment's
 * notice handler, chosen from the load state, whether data is present and whether the network is
 * up. Last, it attaches or detaches the load-more adapter, submits the custom and default category
 * lists to the two category adapters, and sets the load-more status.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A Kotlin Function1 of arity one, so it can be handed over wherever a one-argument callback
 * returning Unit is expected; its argument arrives as Object and is cast inside invoke.
 */
public final class FeaturedStateObserver extends Lambda implements Function1 {
    /**
     * The owning fragment, which supplies the log tag, callbacks, adapters and lifecycle owner
     * used on every state update.
     */
    public final GameFeaturedFragment fragment;

    public FeaturedStateObserver(GameFeaturedFragment fragment) {
        // The arity passed to Lambda matches the single parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object baseUiState) {
        // This cast throws ClassCastException for anything but a BaseUiState; the
        // GameFeaturedUiModel casts of state.data below throw the same way when data is non-null
        // but of another type.
        BaseUiState state = (BaseUiState) baseUiState;
        Logger.Companion logger = Logger.Companion;
        String tag = this.fragment.logTag;
        LoadState loadState = state.loadingState;
        GameFeaturedUiModel customModel = (GameFeaturedUiModel) state.data;
        List<CategoryModels> customCategories;
        Integer num;
        // The counts are nullable Integers, so the log prints null rather than 0 when the model or
        // its list is missing, which tells an absent list apart from an empty one.
        if (customModel == null || (customCategories = customModel.getCustomGameCategories()) == null) {
            num = null;
        } else {
            num = Integer.valueOf(customCategories.size());
        }
        GameFeaturedUiModel defaultModel = (GameFeaturedUiModel) state.data;
        List<CategoryServiceFitProvider> defaultCategories;
        Integer num2;
        if (defaultModel == null || (defaultCategories = defaultModel.getDefaultGameCategories()) == null) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(defaultCategories.size());
        }
        boolean hasMore = state.hasMore;
        logger.d(tag, "currentState = " + loadState + ",customCategorySize = " + num + ",defaultCategorySize =" + num2 + ",hasMore = " + hasMore);
        GameFeaturedUiModel visibleModel = (GameFeaturedUiModel) state.data;
        // Only a model that reports valid data triggers the state callback and the coroutine; null
        // or invalid data skips both.
        if (visibleModel != null && visibleModel.isValidData()) {
            Function1<Boolean, Unit> function1 = this.fragment.getStateCallback();
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
            // Started in the lifecycle scope of the corrected owner, so the coroutine is cancelled
            // together with that lifecycle.
            new HandleUiStateChangedCoroutine(this.fragment).start(LifecycleOwnerKt.getLifecycleScope(this.fragment.getCorrectedLifecycleOwner()));
        }
        // Both handlers are read once per update; loadingCallback takes (page status, footer
        // status), and when errorCodeMapper is null, failures without data fall back to page
        // status 5.
        kotlin.jvm.functions.Function2<Integer, Integer, Unit> loadingCallback = this.fragment.getNoticeStateHandler();
        Function1<Throwable, Integer> errorCodeMapper = this.fragment.getExceptionMapper();
        // Reports the (page status, footer status) pair for every state except idle
        if (!(state.loadingState instanceof LoadState.Idle)) {
            Object obj = state.data;
            // hasData is refined in steps: first non-null, then non-empty if the data is a
            // Collection, and last the ValidData check, which wins whenever it applies.
            boolean hasData = obj != null;
            Collection collection = obj instanceof Collection ? (Collection) obj : null;
            if (collection != null) {
                hasData = !collection.isEmpty();
            }
            Object validObj = state.data;
            ValidData validData = validObj instanceof ValidData ? (ValidData) validObj : null;
            if (validData != null) {
                hasData = validData.isValidData();
            }
            LoadState currentState = state.loadingState;
            // With no data the page gets status 1; with data the page gets 0, and the footer gets
            // 2 when offline, otherwise 0.
            if (currentState instanceof LoadState.Refreshing) {
                if (!hasData) {
                    loadingCallback.invoke(1, 0);
                } else {
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        loadingCallback.invoke(0, 2);
                    } else {
                        loadingCallback.invoke(0, 0);
                    }
                }
            } else {
                // Example: RefreshSuccess with empty data and the network up gives (5, 0); the
                // same case offline gives (2, 0).
                if (currentState instanceof LoadState.RefreshSuccess) {
                    boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                    if (hasData) {
                        if (networkAvailable) {
                            loadingCallback.invoke(0, 0);
                        } else {
                            loadingCallback.invoke(0, 2);
                        }
                    } else {
                        if (!networkAvailable) {
                            loadingCallback.invoke(2, 0);
                        } else {
                            loadingCallback.invoke(5, 0);
                        }
                    }
                } else {
                    // While data is still on screen the page stays at 0 and only the footer marks
                    // being offline; without data, an offline device gets page status 2 and an
                    // online one gets the code mapped from the error.
                    if (currentState instanceof LoadState.RefreshFailure) {
                        Throwable e = state.error;
                        if (hasData) {
                            if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                loadingCallback.invoke(0, 0);
                            } else {
                                loadingCallback.invoke(0, 2);
                            }
                        } else {
                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                loadingCallback.invoke(2, 0);
                            } else {
                                Integer errorCode = null;
                                if (errorCodeMapper != null) {
                                    // A null result from the mapper is treated like a missing
                                    // mapper and gives status 5.
                                    errorCode = (Integer) errorCodeMapper.invoke(e);
                                }
                                if (errorCode != null) {
                                    loadingCallback.invoke(errorCode, 0);
                                } else {
                                    loadingCallback.invoke(5, 0);
                                }
                            }
                        }
                    } else {
                        // LoadingMore also reaches the two checks below, but neither matches it,
                        // so at most this one (1, 0) call is made for that state.
                        if (currentState instanceof LoadState.LoadingMore && !hasData) {
                            loadingCallback.invoke(1, 0);
                        }
                        LoadState moreState = state.loadingState;
                        // Same outcome table as RefreshFailure; for example, a failed page load
                        // with data on screen while offline gives (0, 2).
                        if (moreState instanceof LoadState.LoadMoreFailure) {
                            Throwable e = state.error;
                            if (hasData) {
                                if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    loadingCallback.invoke(0, 2);
                                } else {
                                    loadingCallback.invoke(0, 0);
                                }
                            } else {
                                if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    loadingCallback.invoke(2, 0);
                                } else {
                                    Integer errorCode = null;
                                    if (errorCodeMapper != null) {
                                        errorCode = (Integer) errorCodeMapper.invoke(e);
                                    }
                                    if (errorCode != null) {
                                        loadingCallback.invoke(errorCode, 0);
                                    } else {
                                        loadingCallback.invoke(5, 0);
                                    }
                                }
                            }
                        } else {
                            // Any other non-idle state not matched by the branches above reports
                            // nothing.
                            if (moreState instanceof LoadState.LoadMoreSuccess) {
                                boolean networkAvailable3 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                                if (hasData) {
                                    if (!networkAvailable3) {
                                        loadingCallback.invoke(0, 2);
                                    } else {
                                        loadingCallback.invoke(0, 0);
                                    }
                                } else {
                                    if (networkAvailable3) {
                                        loadingCallback.invoke(5, 0);
                                    } else {
                                        loadingCallback.invoke(2, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        GameFeaturedUiModel attachModel = (GameFeaturedUiModel) state.data;
        // The load-more footer is in the concat adapter only while the model is valid; null or
        // invalid data detaches it.
        if (attachModel != null && attachModel.isValidData()) {
            this.fragment.getLoadMoreAdapter().attach(this.fragment.getConcatAdapter(), false);
        } else {
            this.fragment.getLoadMoreAdapter().detach(this.fragment.getConcatAdapter());
        }
        LoadState resultState = state.loadingState;
        // Footer status is 1 when more pages exist and 4 when not, passed along with isLocalData.
        if (resultState instanceof LoadState.RefreshSuccess) {
            GameFeaturedUiModel gameFeaturedUiModel = (GameFeaturedUiModel) state.data;
            int status = state.hasMore ? 1 : 4;
            RecentCategoryAdapter recentAdapter = this.fragment.getRecentCategoryAdapter();
            // A null model submits null to both category adapters.
            recentAdapter.submitList(gameFeaturedUiModel != null ? gameFeaturedUiModel.getCustomGameCategories() : null);
            GameFeaturedCategoryAdapter categoryAdapter = this.fragment.getCategoryAdapter();
            categoryAdapter.submitList(gameFeaturedUiModel != null ? gameFeaturedUiModel.getDefaultGameCategories() : null);
            this.fragment.getLoadMoreAdapter().setLoadMoreStatus(status, state.isLocalData);
            // Example: a refresh that succeeds with no valid data but hasMore true starts loading
            // the next page at once, since the footer was detached above in exactly this case.
            if (!(gameFeaturedUiModel != null && gameFeaturedUiModel.isValidData()) && state.hasMore) {
                logger.d(this.fragment.logTag, "manually trigger a load more");
                this.fragment.getLoadMoreAdapter().startLoading();
            }
        } else {
            LoadMoreChildAdapter loadMoreAdapter;
            // Status 3 is what LoadMoreFailure ends with; every other branch below overrides it.
            int status = 3;
            if (resultState instanceof LoadState.LoadingMore) {
                GameFeaturedUiModel gameFeaturedUiModel2 = (GameFeaturedUiModel) state.data;
                RecentCategoryAdapter recentAdapter3 = this.fragment.getRecentCategoryAdapter();
                recentAdapter3.submitList(gameFeaturedUiModel2 != null ? gameFeaturedUiModel2.getCustomGameCategories() : null);
                GameFeaturedCategoryAdapter categoryAdapter3 = this.fragment.getCategoryAdapter();
                categoryAdapter3.submitList(gameFeaturedUiModel2 != null ? gameFeaturedUiModel2.getDefaultGameCategories() : null);
                loadMoreAdapter = this.fragment.getLoadMoreAdapter();
                // LoadingMore sets the footer to 2 and still resubmits the current lists.
                status = 2;
            } else {
                if (resultState instanceof LoadState.LoadMoreSuccess) {
                    GameFeaturedUiModel gameFeaturedUiModel3 = (GameFeaturedUiModel) state.data;
                    status = state.hasMore ? 1 : 4;
                    RecentCategoryAdapter recentAdapter2 = this.fragment.getRecentCategoryAdapter();
                    recentAdapter2.submitList(gameFeaturedUiModel3 != null ? gameFeaturedUiModel3.getCustomGameCategories() : null);
                    GameFeaturedCategoryAdapter categoryAdapter2 = this.fragment.getCategoryAdapter();
                    categoryAdapter2.submitList(gameFeaturedUiModel3 != null ? gameFeaturedUiModel3.getDefaultGameCategories() : null);
                } else if (resultState instanceof LoadState.LoadMoreFailure) {
                    GameFeaturedUiModel gameFeaturedUiModel4 = (GameFeaturedUiModel) state.data;
                    RecentCategoryAdapter recentAdapter4 = this.fragment.getRecentCategoryAdapter();
                    recentAdapter4.submitList(gameFeaturedUiModel4 != null ? gameFeaturedUiModel4.getCustomGameCategories() : null);
                    GameFeaturedCategoryAdapter categoryAdapter4 = this.fragment.getCategoryAdapter();
                    categoryAdapter4.submitList(gameFeaturedUiModel4 != null ? gameFeaturedUiModel4.getDefaultGameCategories() : null);
                } else {
                    // Every remaining state, including Idle, Refreshing and RefreshFailure,
                    // derives the footer from hasMore just as a success does.
                    status = state.hasMore ? 1 : 4;
                    RecentCategoryAdapter recentAdapter5 = this.fragment.getRecentCategoryAdapter();
                    GameFeaturedUiModel recentModel = (GameFeaturedUiModel) state.data;
                    recentAdapter5.submitList(recentModel != null ? recentModel.getCustomGameCategories() : null);
                    GameFeaturedCategoryAdapter categoryAdapter5 = this.fragment.getCategoryAdapter();
                    GameFeaturedUiModel gameFeaturedUiModel = (GameFeaturedUiModel) state.data;
                    categoryAdapter5.submitList(gameFeaturedUiModel != null ? gameFeaturedUiModel.getDefaultGameCategories() : null);
                }
                loadMoreAdapter = this.fragment.getLoadMoreAdapter();
            }
            // One status update serves all the branches other than RefreshSuccess, using the
            // status chosen above.
            loadMoreAdapter.setLoadMoreStatus(status, state.isLocalData);
        }
        return Unit.INSTANCE;
    }
}
