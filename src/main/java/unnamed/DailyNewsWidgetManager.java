/*
 * Keeps the three sizes of the daily news home-screen widget in step with the news list. One
 * shared, lazily created instance observes the list manager's live data. On every change it stores
 * the model and rebuilds each size's RemoteViews on an IO coroutine. refreshDailyNews throttles
 * requests through a shared elapsed-realtime timestamp, switches the cached views to the progress
 * state, and then either starts a background request or publishes an empty model when the
 * agreement check fails. The update methods and refreshIconStatusChange are synchronized on the
 * manager, so view rebuilding and icon toggling never interleave.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsAppWidgetProvider;
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsBiggerAppWidgetProvider;
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.DailyNewsBiggestAppWidgetProvider;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DailyNewsWidgetManager {
    /**
     * Gives Java callers a static handle for reaching the lazy instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Runs the factory on the first getInstance call. Kotlin's default lazy is synchronized, so
     * only one manager is ever built. The constructor registers an observer with observeForever,
     * which LiveData only allows on the main thread, so the first getInstance call has to happen
     * there.
     */
    public static final Lazy instance$delegate = (Lazy) LazyKt.lazy(DailyNewsWidgetManagerFactory.INSTANCE);
    /**
     * Latest model from the live data, or null when the observed value was not a DailyNewsModel;
     * every widget build and every icon toggle reads it.
     */
    public DailyNewsModel model;
    /**
     * normalView, remoteviewsBig and remoteviewsBigX hold the views last built for each widget
     * size. Each stays null until its update method has run once, and refreshIconStatusChange
     * skips any size whose field is still null. When several widgets of one size exist, the field
     * holds the views built for the last id in the array.
     */
    public RemoteViews normalView;
    public RemoteViews remoteviewsBig;
    public RemoteViews remoteviewsBigX;
    /**
     * Set to true by refreshIconStatusChange(true) and cleared when the observer receives data;
     * while it is true, refreshDailyNews does not post another delayed runnable.
     */
    public boolean isDailyNewsRefreshing;
    public final Context context;
    public final DailyNewsListManager dailyNewsListManager;
    public final Lazy widgetManagerListener$delegate;
    /**
     * Delay of 10000 ms before refreshRunnable runs, unless the observer removes it first because
     * data arrived.
     */
    public final long refreshIntervalMs;
    /**
     * Bound to the looper of the thread that built the manager. It is null when that thread has no
     * looper, and then nothing is ever posted or removed.
     */
    public final Handler handler;
    public final DailyNewsUpdater refreshRunnable;

    public DailyNewsWidgetManager(Context context, DailyNewsListManager dailyNewsListManager) {
        Intrinsics.checkNotNullParameter(dailyNewsListManager, "dailyNewsListManager");
        this.context = context;
        this.dailyNewsListManager = dailyNewsListManager;
        // The observer is registered before handler and refreshRunnable are assigned. A callback
        // delivered at registration time therefore sees a null handler, which the null check
        // inside the callback covers.
        LiveData dailyNewsData = (LiveData) dailyNewsListManager.getNewsListLiveData();
        Intrinsics.checkNotNullExpressionValue(dailyNewsData, "dailyNewsData");
        // Runs for each live data value. It ends the refreshing state, cancels the pending delayed
        // runnable, stores the model, and rebuilds all three widget sizes.
        final class DailyNewsChangedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ItemProvider2 state = (ItemProvider2) obj;
                DailyNewsWidgetManager manager = DailyNewsWidgetManager.this;
                // Cleared directly rather than through refreshIconStatusChange(false), so the
                // cached views are not touched at this point.
                manager.isDailyNewsRefreshing = false;
                Handler currentHandler = manager.handler;
                if (currentHandler != null) {
                    currentHandler.removeCallbacks(manager.refreshRunnable);
                }
                Collection collection = null;
                // Any other state type, including null, leaves model null, and the widget builders
                // then receive null.
                DailyNewsWidgetManager.this.model = state instanceof DailyNewsModel ? (DailyNewsModel) state : null;
                LogUtils.Companion companion = LogUtils.Companion;
                StringBuilder sb = new StringBuilder();
                sb.append("daily news: registerDailyNewsLiveData size=");
                DailyNewsModel loadedModel = DailyNewsWidgetManager.this.model;
                List<DailyNewsItem> loadedItems;
                sb.append(loadedModel != null && (loadedItems = loadedModel.dailyNewsItems) != null ? Integer.valueOf(loadedItems.size()) : null);
                companion.i(sb.toString());
                DailyNewsModel currentModel = DailyNewsWidgetManager.this.model;
                if (currentModel != null) {
                    collection = currentModel.dailyNewsItems;
                }
                // An empty or missing list resets the shared timestamp to 0. The next
                // refreshDailyNews call then passes its throttle check at once, even when it is
                // not forced.
                if (collection == null || collection.isEmpty()) {
                    NewsDateTimeUtil.lastTimestamp = 0L;
                }
                DailyNewsWidgetManager.this.refreshNormalWidget();
                DailyNewsWidgetManager.this.refreshBiggerWidget();
                DailyNewsWidgetManager.this.refreshBiggestWidget();
                return Unit.INSTANCE;
            }

            public DailyNewsChangedCallback() {
                super(1);
            }
        }
        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // explicitly removed.
        dailyNewsData.observeForever(new CallbackObserver(new DailyNewsChangedCallback()));
        final class WidgetManagerListenerFactory extends Lambda implements Function0 {
            public WidgetManagerListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DailyNewsWidgetManagerListener(DailyNewsWidgetManager.this);
            }
        }
        // Built on the first getAgreementObserver call; every later call returns the same
        // listener.
        this.widgetManagerListener$delegate = (Lazy) LazyKt.lazy(new WidgetManagerListenerFactory());
        this.refreshIntervalMs = 10000L;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
        this.refreshRunnable = new DailyNewsUpdater(this);
    }

    /** The agreement-event observer NewsInitializer registers (the lazy listener above). */
    public final DailyNewsWidgetManagerListener getAgreementObserver() {
        return (DailyNewsWidgetManagerListener) this.widgetManagerListener$delegate.getValue();
    }

    /**
     * Proceeds only if more than 300000 ms of elapsed realtime have passed since the last request,
     * if no request is recorded (timestamp 0), or if isForcedRefresh is true. For example,
     * lastTimestamp 1000000 and now 1200000 give computeTime 200000, so an unforced call does
     * nothing; at now 1300001 it proceeds.
     */
    public final void refreshDailyNews(boolean isForcedRefresh) {
        long computeTime = SystemClock.elapsedRealtime() - NewsDateTimeUtil.lastTimestamp;
        LogUtils.Companion companion = LogUtils.Companion;
        companion.i("daily news: compute time=" + computeTime + "   lastRequest=" + NewsDateTimeUtil.lastTimestamp + "  isForcedRefresh=" + isForcedRefresh);
        if (computeTime > 300000L || NewsDateTimeUtil.lastTimestamp == 0L || isForcedRefresh) {
            // Only one delayed runnable is posted per refresh cycle. A forced call while a refresh
            // is running skips the post but still requests the data again.
            if (!this.isDailyNewsRefreshing) {
                Handler currentHandler = this.handler;
                if (currentHandler != null) {
                    currentHandler.postDelayed(this.refreshRunnable, this.refreshIntervalMs);
                }
            }
            // Recorded before the request, so calls within the next 300000 ms are throttled
            // whatever the outcome. elapsedRealtime keeps wall-clock changes from shifting that
            // window.
            NewsDateTimeUtil.lastTimestamp = SystemClock.elapsedRealtime();
            // Switches every cached view to the progress state and sets isDailyNewsRefreshing
            // before any data is fetched.
            refreshIconStatusChange(true);
            DailyNewsListManager listManager = this.dailyNewsListManager;
            Objects.requireNonNull(listManager);
            companion.i("remoteDailyNewsList ->start :" + HonorWidgetUtils.checkAgreementStatus());
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                // Without the user's agreement an empty result is published instead of a request
                listManager.getNewsLiveData().postValue(new DailyNewsModel(NewsDateTimeUtil.formatCurrentDateTime(), true, new ArrayList(), null));
                companion.i("remoteDailyNewsList ->disagree");
            } else {
                // The request runs as a GlobalScope coroutine on the IO dispatcher, not tied to
                // any lifecycle, and this method returns without waiting for it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteDailyNewsListTask(listManager));
            }
        }
    }

    /**
     * Reads the ids of every placed widget of this provider on the calling thread, then rebuilds
     * them on an IO coroutine.
     */
    public final void refreshNormalWidget() {
        int[] appWidgetIds = AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, DailyNewsAppWidgetProvider.class));
        @DebugMetadata(c = "com.hihonor.servicecardcenter.feature.news.presentation.manager.DailyNewsWidgetManager$updateNormalWidget$1", f = "DailyNewsWidgetManager.kt", l = {}, m = "invokeSuspend")
        final class UpdateNormalWidgetTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public UpdateNormalWidgetTask(Continuation<? super UpdateNormalWidgetTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateNormalWidgetTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // invoke creates a fresh task for each start and runs its body directly, since
                // that body never suspends.
                UpdateNormalWidgetTask task = (UpdateNormalWidgetTask) (Object) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                DailyNewsWidgetManager manager = DailyNewsWidgetManager.this;
                int[] ids = appWidgetIds;
                Intrinsics.checkNotNullExpressionValue(ids, "appWidgetIds");
                manager.updateNormalWidget(ids);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateNormalWidgetTask(null));
    }

    /**
     * Same flow as refreshNormalWidget, applied to the bigger widget provider's ids.
     */
    public final void refreshBiggerWidget() {
        int[] appWidgetIds = AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, DailyNewsBiggerAppWidgetProvider.class));
        @DebugMetadata(c = "com.hihonor.servicecardcenter.feature.news.presentation.manager.DailyNewsWidgetManager$updateBiggerWidget$1", f = "DailyNewsWidgetManager.kt", l = {}, m = "invokeSuspend")
        final class UpdateBiggerWidgetTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public UpdateBiggerWidgetTask(Continuation<? super UpdateBiggerWidgetTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateBiggerWidgetTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                UpdateBiggerWidgetTask task = (UpdateBiggerWidgetTask) (Object) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                DailyNewsWidgetManager manager = DailyNewsWidgetManager.this;
                int[] ids = appWidgetIds;
                Intrinsics.checkNotNullExpressionValue(ids, "appWidgetIds");
                manager.updateBiggerWidget(ids);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateBiggerWidgetTask(null));
    }

    /**
     * Same flow as refreshNormalWidget, applied to the biggest widget provider's ids.
     */
    public final void refreshBiggestWidget() {
        int[] appWidgetIds = AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, DailyNewsBiggestAppWidgetProvider.class));
        @DebugMetadata(c = "com.hihonor.servicecardcenter.feature.news.presentation.manager.DailyNewsWidgetManager$updateBiggestWidget$1", f = "DailyNewsWidgetManager.kt", l = {}, m = "invokeSuspend")
        final class UpdateBiggestWidgetTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public UpdateBiggestWidgetTask(Continuation<? super UpdateBiggestWidgetTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateBiggestWidgetTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                UpdateBiggestWidgetTask task = (UpdateBiggestWidgetTask) (Object) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                DailyNewsWidgetManager manager = DailyNewsWidgetManager.this;
                int[] ids = appWidgetIds;
                Intrinsics.checkNotNullExpressionValue(ids, "appWidgetIds");
                manager.updateBiggestWidget(ids);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateBiggestWidgetTask(null));
    }

    /**
     * Builds and pushes RemoteViews for each id using the current model, which may be null. If the
     * builder returns null, checkNotNull throws, the catch logs the message, and any remaining ids
     * are left without an update. An empty id array updates nothing and leaves normalView as it
     * was.
     */
    public final synchronized void updateNormalWidget(int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        LogUtils.Companion.i("updateNormalWidget appWidgetIds->" + java.util.Arrays.toString(appWidgetIds));
        try {
            int length = appWidgetIds.length;
            int i = 0;
            while (i < length) {
                int appWidgetId = appWidgetIds[i];
                // Passes 1 here; the bigger and biggest update methods pass 2 and 3 to the same
                // builder.
                RemoteViews buildWidgetViews = DailyNewsWidget.INSTANCE.buildWidgetViews(1, this.context, this.model, appWidgetId);
                Intrinsics.checkNotNull(buildWidgetViews);
                // Cached so refreshIconStatusChange can later toggle the icon on these views
                // without rebuilding them.
                this.normalView = buildWidgetViews;
                AppWidgetManager.getInstance(this.context).updateAppWidget(appWidgetId, this.normalView);
                i++;
            }
        } catch (Exception e) {
            LogUtils.Companion.e("updateNormalWidget->%s", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same loop as updateNormalWidget, but stores the views in remoteviewsBig and stops at the
     * first failure in the same way.
     */
    public final synchronized void updateBiggerWidget(int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        LogUtils.Companion.i("updateBiggerWidget appWidgetIds->" + java.util.Arrays.toString(appWidgetIds));
        try {
            int length = appWidgetIds.length;
            int i = 0;
            while (i < length) {
                int appWidgetId = appWidgetIds[i];
                RemoteViews buildWidgetViews = DailyNewsWidget.INSTANCE.buildWidgetViews(2, this.context, this.model, appWidgetId);
                Intrinsics.checkNotNull(buildWidgetViews);
                this.remoteviewsBig = buildWidgetViews;
                AppWidgetManager.getInstance(this.context).updateAppWidget(appWidgetId, this.remoteviewsBig);
                i++;
            }
        } catch (Exception e) {
            LogUtils.Companion.e("updateBiggerWidget->%s", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same loop as updateNormalWidget, but stores the views in remoteviewsBigX and stops at the
     * first failure in the same way.
     */
    public final synchronized void updateBiggestWidget(int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        LogUtils.Companion.i("updateBiggestWidget appWidgetIds->" + java.util.Arrays.toString(appWidgetIds));
        try {
            int length = appWidgetIds.length;
            int i = 0;
            while (i < length) {
                int appWidgetId = appWidgetIds[i];
                RemoteViews buildWidgetViews = DailyNewsWidget.INSTANCE.buildWidgetViews(3, this.context, this.model, appWidgetId);
                Intrinsics.checkNotNull(buildWidgetViews);
                this.remoteviewsBigX = buildWidgetViews;
                AppWidgetManager.getInstance(this.context).updateAppWidget(appWidgetId, this.remoteviewsBigX);
                i++;
            }
        } catch (Exception e) {
            LogUtils.Companion.e("updateBiggestWidget->%s", String.valueOf(e.getMessage()));
        }
    }

    // Toggles between the refresh icon and the progress bar on every widget size
    public final synchronized void refreshIconStatusChange(boolean refresh) {
        // Stored even when no views are cached yet, so refreshDailyNews's post check sees the new
        // state.
        this.isDailyNewsRefreshing = refresh;
        LogUtils.Companion companion = LogUtils.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("daily news:refreshIconStatusChange refresh=");
        sb.append(refresh);
        sb.append(" modelSize=");
        DailyNewsModel dailyNewsModel = this.model;
        List<DailyNewsItem> modelItems;
        sb.append((dailyNewsModel == null || (modelItems = dailyNewsModel.dailyNewsItems) == null) ? null : Integer.valueOf(modelItems.size()));
        sb.append(" normalView=");
        sb.append(this.normalView);
        sb.append("  biggerView=");
        sb.append(this.remoteviewsBig);
        sb.append("  biggestView=");
        sb.append(this.remoteviewsBigX);
        companion.i(sb.toString());
        // Each cached size is handled in its own try block, so an exception for one size is logged
        // without skipping the others; a size whose views were never built is skipped.
        RemoteViews remoteViews = this.normalView;
        if (remoteViews != null) {
            try {
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so refreshing hides iv_refresh
                // and shows progressbar, and not refreshing does the reverse. A non-empty item
                // list uses the feature module's R ids. A null model, a null list or an empty list
                // uses the app module's R ids, with the same visibility values.
                if (refresh) {
                    DailyNewsModel dailyNewsModel2 = this.model;
                    if ((dailyNewsModel2 != null ? dailyNewsModel2.dailyNewsItems : null) != null) {
                        List<DailyNewsItem> items;
                        if (!(dailyNewsModel2 != null && (items = dailyNewsModel2.dailyNewsItems) != null && items.size() == 0)) {
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.iv_refresh, 8);
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.progressbar, 0);
                        } else {
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 8);
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 0);
                        }
                    } else {
                        remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 8);
                        remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 0);
                    }
                } else {
                    DailyNewsModel dailyNewsModel3 = this.model;
                    if ((dailyNewsModel3 != null ? dailyNewsModel3.dailyNewsItems : null) != null) {
                        List<DailyNewsItem> items;
                        if (!(dailyNewsModel3 != null && (items = dailyNewsModel3.dailyNewsItems) != null && items.size() == 0)) {
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.iv_refresh, 0);
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.progressbar, 8);
                        } else {
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 0);
                            remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 8);
                        }
                    } else {
                        remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 0);
                        remoteViews.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 8);
                    }
                }
                // Updating by ComponentName sends these views to every widget of that provider,
                // not only to the id they were built for.
                AppWidgetManager.getInstance(this.context).updateAppWidget(new ComponentName(this.context, DailyNewsAppWidgetProvider.class), remoteViews);
            } catch (Exception e) {
                LogUtils.Companion.e("Exception_normalView" + e);
            }
        }
        // Same toggling for the bigger size's cached views, pushed to every bigger widget.
        RemoteViews remoteViews2 = this.remoteviewsBig;
        if (remoteViews2 != null) {
            try {
                if (refresh) {
                    DailyNewsModel dailyNewsModel4 = this.model;
                    if ((dailyNewsModel4 != null ? dailyNewsModel4.dailyNewsItems : null) != null) {
                        List<DailyNewsItem> items;
                        if (!(dailyNewsModel4 != null && (items = dailyNewsModel4.dailyNewsItems) != null && items.size() == 0)) {
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.iv_refresh, 8);
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.progressbar, 0);
                        } else {
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 8);
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 0);
                        }
                    } else {
                        remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 8);
                        remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 0);
                    }
                } else {
                    DailyNewsModel dailyNewsModel5 = this.model;
                    if ((dailyNewsModel5 != null ? dailyNewsModel5.dailyNewsItems : null) != null) {
                        List<DailyNewsItem> items;
                        if (!(dailyNewsModel5 != null && (items = dailyNewsModel5.dailyNewsItems) != null && items.size() == 0)) {
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.iv_refresh, 0);
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.progressbar, 8);
                        } else {
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 0);
                            remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 8);
                        }
                    } else {
                        remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 0);
                        remoteViews2.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 8);
                    }
                }
                AppWidgetManager.getInstance(this.context).updateAppWidget(new ComponentName(this.context, DailyNewsBiggerAppWidgetProvider.class), remoteViews2);
            } catch (Exception e2) {
                LogUtils.Companion.e("Exception_biggerView" + e2);
            }
        }
        // Same toggling for the biggest size's cached views, pushed to every biggest widget.
        RemoteViews remoteViews3 = this.remoteviewsBigX;
        if (remoteViews3 != null) {
            try {
                if (refresh) {
                    DailyNewsModel dailyNewsModel6 = this.model;
                    if ((dailyNewsModel6 != null ? dailyNewsModel6.dailyNewsItems : null) != null) {
                        List<DailyNewsItem> items;
                        if (!(dailyNewsModel6 != null && (items = dailyNewsModel6.dailyNewsItems) != null && items.size() == 0)) {
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.iv_refresh, 8);
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.progressbar, 0);
                        } else {
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 8);
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 0);
                        }
                    } else {
                        remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 8);
                        remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 0);
                    }
                } else {
                    DailyNewsModel dailyNewsModel7 = this.model;
                    if ((dailyNewsModel7 != null ? dailyNewsModel7.dailyNewsItems : null) != null) {
                        List<DailyNewsItem> items;
                        if (!(dailyNewsModel7 != null && (items = dailyNewsModel7.dailyNewsItems) != null && items.size() == 0)) {
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.iv_refresh, 0);
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.feature_news.R.id.progressbar, 8);
                        } else {
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 0);
                            remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 8);
                        }
                    } else {
                        remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, 0);
                        remoteViews3.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, 8);
                    }
                }
                AppWidgetManager.getInstance(this.context).updateAppWidget(new ComponentName(this.context, DailyNewsBiggestAppWidgetProvider.class), remoteViews3);
            } catch (Exception e3) {
                LogUtils.Companion.e("Exception_biggestView:" + e3);
            }
        }
    }

    /** The shared manager, as Kotlin callers reach it. */
    public static DailyNewsWidgetManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        /**
         * Reading the lazy delegate's value constructs the manager on the first call and returns
         * the same instance afterwards.
         */
        public final DailyNewsWidgetManager getInstance() {
            return (DailyNewsWidgetManager) DailyNewsWidgetManager.instance$delegate.getValue();
        }
    }
}
