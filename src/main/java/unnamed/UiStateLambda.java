/*
 * Turns each more-games UI state into updates for the list activity. It logs the state and passes
 * data, hasMore and the load state to showGameList. Unless the state is Idle, it then decides
 * whether usable data exists and sends a pair of codes (view state, network tip) to the notice
 * view handler. Refresh and load-more success and failure follow the same table. View code 0 is
 * chosen whenever data exists, and tip 2 only when data exists but the network is down. A
 * load-more handler, when set, takes over every non-refresh state.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base.BaseMoreGameListActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UiStateLambda extends Lambda implements Function1 {
   /**
    * Source of the list display and of the three handlers that receive the derived states.
    */
   public final BaseMoreGameListActivity<Object, Object> activity;

   @Override
   public final Object invoke(Object obj) {
      MoreGamesUiState uiState = (MoreGamesUiState) obj;
      Logger.Companion logger = Logger.Companion;
      LoadState loadingState = uiState.loadingState;
      List<GameUniformModel> data = uiState.data;
      ValidData validatableData = null;
      Integer dataSize;
      if (data != null) {
         dataSize = data.size();
      } else {
         dataSize = null;
      }

      boolean hasMore = uiState.hasMore;
      logger.d("CategoryMoreGame->",
            "uiStateChanged ,loadState = " + loadingState + ",dataSize = " + dataSize + ",hasMore = " + hasMore);
      // This runs before the Idle check, so every state, Idle included, updates the list.
      activity.showGameList(uiState.data, uiState.hasMore, uiState.loadingState);
      BaseMoreGameListActivity<Object, Object> currentActivity = activity;
      // The handlers are read once per state; failureHandler and loadMoreStateHandler may be null.
      Function2 noticeViewStateHandler = currentActivity.getNoticeViewStateHandler();
      Function1 failureHandler = currentActivity.getFailureHandler();
      Function1 loadMoreStateHandler = currentActivity.getLoadMoreStateHandler();
      // Idle ends here without touching the notice view.
      if (uiState.loadingState instanceof LoadState.Idle) {
         return Unit.INSTANCE;
      }

      // hasData starts as "data is non-null" and is then narrowed by emptiness: null gives false,
      // an empty list false, and [x] true.
      Collection collection = uiState.data;
      boolean hasData;
      if (collection != null) {
         hasData = true;
      } else {
         hasData = false;
      }

      if (!(collection instanceof Collection)) {
         collection = null;
      }

      if (collection != null) {
         hasData = !collection.isEmpty();
      }

      List<GameUniformModel> list = uiState.data;
      // A ValidData list has the final say through isValidData(), even when it is non-empty.
      if (list instanceof ValidData) {
         validatableData = (ValidData) list;
      }

      if (validatableData != null) {
         hasData = validatableData.isValidData();
      }

      LoadState state = uiState.loadingState;
      Integer viewState;
      Integer networkTipState;
      // Refreshing with no data sends (1, 0). With data it sends (0, 0), or (0, 2) when the
      // network is down.
      if (state instanceof LoadState.Refreshing) {
         if (!hasData) {
            viewState = 1;
            networkTipState = 0;
         } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
            viewState = 0;
            networkTipState = 2;
         } else {
            viewState = 0;
            networkTipState = 0;
         }

         noticeViewStateHandler.invoke(viewState, networkTipState);
      } else if (state instanceof LoadState.RefreshSuccess) {
         boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
         if (hasData) {
            if (networkAvailable) {
               viewState = 0;
               networkTipState = 0;
            } else {
               viewState = 0;
               networkTipState = 2;
            }
         } else {
            if (!networkAvailable) {
               viewState = 2;
            } else {
               viewState = 5;
            }

            networkTipState = 0;
         }

         noticeViewStateHandler.invoke(viewState, networkTipState);
      } else if (state instanceof LoadState.RefreshFailure) {
         Throwable error = uiState.error;
         if (hasData) {
            if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
               viewState = 0;
               networkTipState = 0;
            } else {
               viewState = 0;
               networkTipState = 2;
            }
         } else {
            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
               viewState = 2;
            } else {
               // the failure handler may map the error to its own view state
               int errorViewState = 5;
               if (failureHandler != null) {
                  // A null handler or a null answer keeps 5; a handler returning 3, for example,
                  // gives (3, 0).
                  Integer handledState = (Integer) failureHandler.invoke(error);
                  if (handledState != null) {
                     errorViewState = handledState;
                  }
               }

               viewState = errorViewState;
            }

            networkTipState = 0;
         }

         noticeViewStateHandler.invoke(viewState, networkTipState);
      } else if (loadMoreStateHandler != null) {
         loadMoreStateHandler.invoke(uiState);
      } else {
         // Without that handler, loading more with no data sends (1, 0), matching Refreshing with
         // no data.
         if (state instanceof LoadState.LoadingMore && !hasData) {
            noticeViewStateHandler.invoke(1, 0);
         }

         LoadState moreState = uiState.loadingState;
         // LoadMoreFailure repeats the refresh-failure table, including the failureHandler lookup
         // for empty data while online.
         if (moreState instanceof LoadState.LoadMoreFailure) {
            Throwable error = uiState.error;
            if (hasData) {
               if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                  viewState = 0;
                  networkTipState = 2;
               } else {
                  viewState = 0;
                  networkTipState = 0;
               }
            } else {
               if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                  viewState = 2;
               } else {
                  int errorViewState = 5;
                  if (failureHandler != null) {
                     Integer handledState = (Integer) failureHandler.invoke(error);
                     if (handledState != null) {
                        errorViewState = handledState;
                     }
                  }

                  viewState = errorViewState;
               }

               networkTipState = 0;
            }

            noticeViewStateHandler.invoke(viewState, networkTipState);
         } else if (moreState instanceof LoadState.LoadMoreSuccess) {
            boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
            if (hasData) {
               if (!networkAvailable) {
                  viewState = 0;
                  networkTipState = 2;
               } else {
                  viewState = 0;
                  networkTipState = 0;
               }
            } else {
               if (networkAvailable) {
                  viewState = 5;
               } else {
                  viewState = 2;
               }

               networkTipState = 0;
            }

            noticeViewStateHandler.invoke(viewState, networkTipState);
         }
      }

      return Unit.INSTANCE;
   }

   public UiStateLambda(BaseMoreGameListActivity<Object, Object> activity) {
      super(1);
      this.activity = activity;
   }
}
