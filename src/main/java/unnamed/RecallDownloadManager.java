/*
 * Coordinates app downloads for recall dialogs across two paths chosen by the model's proPurpose:
 * "1" uses RecallDownloadHelper and an updater coroutine, "2" uses AppMarketDownloads. Loading the
 * class registers the singleton as a status listener with both DownloadInstallTracker and
 * AppMarketDownloadListener, so their reports arrive at report. The static fields are shared state
 * read by report and ShowToastAction. The query methods block the calling thread for up to 200 ms
 * on a latch that a callback releases.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.os.Looper;

import com.hihonor.hosmananger.R$string;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.Resource;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RecallDownloadManager implements DownloadStatusListener {
    /**
     * Must be assigned before any report arrives; report throws
     * UninitializedPropertyAccessException while it is null. handleDownloadClick takes its model
     * as a parameter and does not set this field.
     */
    public static DialogRecallInfo dataModel;
    /**
     * Cleared by the first report for a proPurpose "2" direct-install model. Nothing in this class
     * sets it back to true.
     */
    public static boolean toastPending = true;
    /**
     * Read by ShowToastAction. When the field is null the application context is used; when the
     * reference has been cleared no toast is shown.
     */
    public static WeakReference<Context> contextRef = null;
    /**
     * Receives status updates whose proPurpose matches the current model; while it is null they
     * are dropped.
     */
    public static DownloadProgressListener progressListener = null;
    public static final RecallDownloadManager INSTANCE = new RecallDownloadManager();

    static {
        RecallDownloadHelper recallHelper = RecallDownloadHelper.INSTANCE;
        DownloadInstallTracker tracker = DownloadInstallTracker.instance;
        CopyOnWriteArrayList<DownloadStatusListener> listeners = DownloadInstallTracker.listeners;

        // The contains check keeps the singleton from being added twice to the shared
        // copy-on-write list. INSTANCE is already set here because its initializer comes before
        // this block.
        if (!listeners.contains(INSTANCE)) {
            listeners.add(INSTANCE);
        }
        String msg5 = new StringBuilder("UpdaterDLListener->  register listener size:").append(listeners.size()).toString();
        Object[] args5 = new Object[0];
        LogUtils4.Companion.info("hos_manager_" + msg5, Arrays.copyOf(args5, args5.length));

        AppMarketDownloads appMarketDownloads = AppMarketDownloads.instance;
        AppMarketDownloadListener appMarketListener = AppMarketDownloadListener.INSTANCE;
        CopyOnWriteArrayList<DownloadStatusListener> statusListeners = AppMarketDownloadListener.statusListeners;

        if (!statusListeners.contains(INSTANCE)) {
            statusListeners.add(INSTANCE);
        }
        String msg7 = new StringBuilder("AppMarketDLListener-> register listener size:").append(statusListeners.size()).toString();
        Object[] args7 = new Object[0];
        LogUtils4.Companion.info("hos_manager_" + msg7, Arrays.copyOf(args7, args7.length));
    }

    /**
     * Called by both registered sources. For a proPurpose "2" model with directInstall 1, the
     * first call shows at most one toast and returns without forwarding progress: status 4 shows
     * the server exception text, 8 or 9 the downloading text, and any other status nothing. In
     * every other case progress reaches progressListener only when proPurpose matches the model's.
     */
    @Override
    public final void report(String proPurpose, String pkgName, int status, int progress) {
        String msg = new StringBuilder("DownloadManager-> download callback pkgName:" + pkgName + " status:" + status + " progress:").append(progress)
                .toString();
        Object[] args = new Object[0];
        LogUtils4.Companion.info("hos_manager_" + msg, Arrays.copyOf(args, 0));

        DialogRecallInfo dataModel = this.dataModel;
        if (dataModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataModel");
            throw null;
        }
        if (Intrinsics.areEqual(dataModel.proPurpose, "2")) {
            DialogRecallInfo dm2 = this.dataModel;
            if (dm2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataModel");
                throw null;
            }
            // toastPending is cleared before the switch, so a status that shows no toast still
            // uses up the single chance, and that first report is never forwarded.
            if (dm2.directInstall == 1 && toastPending) {
                toastPending = false;
                switch (status) {
                    case 1:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    default:
                        return;
                    case 4:
                        showToast(R$string.server_exception);
                        return;
                    case 8:
                    case 9:
                        showToast(R$string.app_downloading_toast_v2);
                        return;
                }
            }
        }
        DialogRecallInfo dm = this.dataModel;
        if (dm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataModel");
            throw null;
        }
        // Drops reports from the other source; for example, an app-market report with proPurpose
        // "2" is ignored while the model is "1".
        if (Intrinsics.areEqual(dm.proPurpose, proPurpose)) {
            DownloadProgressListener listener = progressListener;
            if (listener != null) {
                listener.onProgress(pkgName, status, progress);
            }
        }
    }

    /**
     * Starts a download for the given model. A missing or negative listIndex only logs, and a
     * missing resource logs and returns before anything starts.
     */
    public final void handleDownloadClick(final DialogRecallInfo dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        DownloadAppCallback callback = new DownloadAppCallback(dataModel);
        Integer listIndex = dataModel.listIndex;
        final Resource resource = dataModel.resource;
        if (listIndex == null || listIndex.intValue() < 0) {
            String msg = "click: Hm_down_recall HmAppInstallUtils-> exeDownInstall idx:" + listIndex;
            Object[] args = new Object[0];
            LogUtils4.Companion.info("hos_manager_" + msg, Arrays.copyOf(args, 0));
        } else {
            if (resource == null) {
                Object[] args2 = new Object[0];
                LogUtils4.Companion.info("hos_manager_" + "click: Hm_down_recall HmAppInstallUtils-> resource is null",
                        Arrays.copyOf(args2, 0));
                return;
            }
            final int idx = listIndex.intValue();
            // Built for both purposes, but passed on only in the proPurpose "1" branch.
            HmCustomData customData = new HmCustomData(dataModel.traceId, null, null, dataModel.dialogType, dataModel.netStatus, dataModel.ifId, null, null, null, null, null, null, null, dataModel.isH5, dataModel.appName, dataModel.pkgName, "0", null, null, null);
            // The "1" and "2" checks are independent; any other proPurpose starts nothing.
            if (Intrinsics.areEqual(dataModel.proPurpose, "1")) {
                String mediaAppId = dataModel.mediaAppId;
                DownloadCallbackAdapter downloadCallback = new DownloadCallbackAdapter(dataModel, resource, customData, callback);

                // Both branches launch on a scope built from AppConstants.handler, so this method
                // returns without waiting for the download.
                BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdaterAppDownloadCoroutine(resource, idx, customData, mediaAppId, downloadCallback, null));
            }
            if (Intrinsics.areEqual(dataModel.proPurpose, "2")) {
                BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppDownloadCoroutine(dataModel, idx, null));
            }
        }
    }

    /**
     * Returns (status, progress) for the model's package. It queries the source picked by
     * proPurpose and waits up to 200 ms for the callback, which writes height as status and width
     * as progress. For example, a callback with height 2 and width 40 gives (2, 40). If the
     * callback has not run in time, or proPurpose is neither "1" nor "2", status stays -1 and
     * progress keeps its initial MutableInt value.
     */
    public final Pair<Integer, Integer> getAppDownProgress(final DialogRecallInfo model) {
        try {
            Intrinsics.checkNotNullParameter(model, "model");
            MutableInt status = new MutableInt();
            status.value = -1;
            final MutableInt progress = new MutableInt();
            CountDownLatch countDownLatch;
            if (Intrinsics.areEqual(model.proPurpose, "1")) {
                countDownLatch = new CountDownLatch(1);

                RecallDownloadHelper.INSTANCE.queryAppStatus(model.pkgName, new AppDownloadProgressCallback(status, progress, countDownLatch));


                // The result of await is ignored; after a timeout the values are read as they
                // stand, and a later callback no longer affects the returned pair.
                countDownLatch.await(200L, TimeUnit.MILLISECONDS);

                String msg = new StringBuilder("DownloadManager-> getAppDownProgress TYPE_DOWNLOAD, status:").append(status.value).append(", ")
                        .append(progress.value).toString();
                Object[] args = new Object[0];
                LogUtils4.Companion.info("hos_manager_" + msg, Arrays.copyOf(args, args.length));
            } else if (Intrinsics.areEqual(model.proPurpose, "2")) {
                countDownLatch = new CountDownLatch(1);

                AppMarketDownloads.queryAppStatus(model.pkgName, new AppMarketProgressCallback(status, progress, countDownLatch));


                countDownLatch.await(200L, TimeUnit.MILLISECONDS);

                String msg2 = new StringBuilder("DownloadManager-> getAppDownProgress TYPE_DOWNLOAD_APP_MARKET, status:").append(status.value)
                        .append(", ").append(progress.value).toString();
                Object[] args2 = new Object[0];
                LogUtils4.Companion.info("hos_manager_" + msg2, Arrays.copyOf(args2, args2.length));
            }
            return new Pair<>(status.value, progress.value);
        } catch (Throwable thrown) {
            // InterruptedException from await leaves the method through here, although none is
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a size text for the model, or "" when proPurpose is neither "1" nor "2". The text
     * starts as apkSize (or 0) formatted with argument 6. The status callback may replace it
     * within the 200 ms wait. Only the "2" path passes callback on, and it runs even when the
     * answer comes after the wait has ended.
     */
    public final String getDownloadSizeText(DialogRecallInfo dataModel, Function1<? super String, Unit> callback) {
        try {
            Intrinsics.checkNotNullParameter(dataModel, "dataModel");
            CountDownLatch latch;
            Ref.ObjectRef<String> sortListHolder;
            if (Intrinsics.areEqual(dataModel.proPurpose, "1")) {
                latch = new CountDownLatch(1);

                sortListHolder = new Ref.ObjectRef<>();
                Long l = dataModel.apkSize;
                // Preset, so a timeout still returns the text based on apkSize.
                sortListHolder.element = l != null ? SizeFormatter.INSTANCE.format(l.longValue(), 6) : SizeFormatter.INSTANCE.format(0L, 6);

                RecallDownloadHelper.INSTANCE.queryAppStatus(dataModel.pkgName, new DownloadSizeCallback(sortListHolder, dataModel, latch));

                latch.await(200L, TimeUnit.MILLISECONDS);

                return (String) sortListHolder.element;
            } else if (Intrinsics.areEqual(dataModel.proPurpose, "2")) {
                latch = new CountDownLatch(1);

                sortListHolder = new Ref.ObjectRef<>();
                Long l2 = dataModel.apkSize;
                sortListHolder.element = l2 != null ? SizeFormatter.INSTANCE.format(l2.longValue(), 6) : SizeFormatter.INSTANCE.format(0L, 6);

                AppMarketDownloads.queryAppStatus(dataModel.pkgName, new DownloadSizeWithCallback(sortListHolder, dataModel, latch, callback));

                latch.await(200L, TimeUnit.MILLISECONDS);

                return (String) sortListHolder.element;
            }
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a string resource as a toast through ShowToastAction. On the main looper the action
     * runs inline; other threads hand it to a MainThreadLaunchCoroutine in the default scope.
     */
    public final void showToast(int strResId) {
        ShowToastAction action = new ShowToastAction(strResId);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {

            LogUtils4.Companion.debug("MainThreadUtils launch in main looper");



            action.invoke();
        } else {

            LogUtils4.Companion.debug("MainThreadUtils launch in io thread, relaunch in main scope");



            BuildersKt.launch(SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadLaunchCoroutine(action, null));
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable is thrown. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
