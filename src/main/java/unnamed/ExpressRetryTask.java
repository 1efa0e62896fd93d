/*
 * Retries express tracking updates for tracking numbers kept in shared preferences.
 * resetExpressData appends a number to the ";"-separated string under file spResetExpressName, key
 * trackingNo. It then starts a RetryWorker unless the shared running flag is already set. The
 * worker posts itself to a lazily created Handler, asks updateExpressByTrackingNo about each
 * number, saves the numbers that still need a retry and reposts itself five minutes later. It
 * stops, clearing the preference and the running flag, once a pass needs no retry or its third
 * pass ends.
 */
package unnamed;

import kotlin.LazyKt;

import android.os.Handler;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.hihonor.express.presentation.manager.ExpressListManager;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressRetryTask {

    /**
     * Shared with every RetryWorker this task creates. It is true from the start of a worker until
     * that worker finishes, and while it is true a new call saves its number without starting
     * another worker.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final class RetryWorker implements Runnable {
        public final List<String> mTrackingNos;
        public final AtomicBoolean isRunning;
        /**
         * Created on first use from MainHandlerFactory; start() and every repost go through this
         * same Handler.
         */
        public final kotlin.Lazy handler;
        public final ExpressListManager mRepository;
        /**
         * Counts the finished passes of this worker: 1, 2, then 3, which the end of run() resets
         * to 0 while ending the retries.
         */
        public final AtomicInteger mResetExpressCount;

        /**
         * A null delay posts the worker at once; otherwise it runs after delay milliseconds.
         */
        public final void start(Long delay) {
            LogUtils.Companion.d("log_express->ExpressRetryTask start delay=" + delay, Arrays.copyOf(new Object[0], 0));
            if (delay != null) {
                ((Handler) this.handler.getValue()).postDelayed(this, delay.longValue());
            } else {
                ((Handler) this.handler.getValue()).post(this);
            }
        }

        @Override
        public void run() {
            try {
                // Reads the numbers saved by resetExpressData or by an earlier pass.
                String saved = SPUtils.INSTANCE.getString(AppContext.getContext(), "spResetExpressName", "trackingNo", "");
                List mutableList;
                if (saved != null) {
                    List parts = Arrays.asList(saved.split(";", -1));
                    List trimmed = EmptyList.INSTANCE;
                    // Drop trailing empty entries left by the ";" separator.
                    if (!parts.isEmpty()) {
                        // Example: "a;b;" splits into [a, b, ""]. Walking back skips "" and stops
                        // on "b" at index 1, so take(2) gives [a, b]. A string of only separators
                        // leaves the empty list.
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    mutableList = CollectionsKt.toMutableList(trimmed);
                } else {
                    mutableList = null;
                }
                List mutableList2 = CollectionsKt.toMutableList(this.mTrackingNos);
                // Saved numbers not in mTrackingNos, such as ones added while this worker was
                // pending, are checked too.
                if (mutableList != null) {
                    for (Object savedNo : mutableList) {
                        if (!mutableList2.contains(savedNo)) {
                            mutableList2.add(savedNo);
                        }
                    }
                }
                LogUtils.Companion companion = LogUtils.Companion;
                companion.i("log_express->ExpressRetryTask workStart resetExpressCount=" + this.mResetExpressCount.get(), Arrays.copyOf(new Object[0], 0));
                companion.i("log_express->ExpressRetryTask trackingNoList" + this.mTrackingNos.size() + "; lastRetryList:" + (mutableList != null ? Integer.valueOf(mutableList.size()) : null), Arrays.copyOf(new Object[0], 0));
                // Iterates over a copy because numbers that need no retry are removed from
                // mutableList2 inside the loop.
                Iterator<String> it = new ArrayList<String>((List<String>) mutableList2).iterator();
                int index = 0;
                boolean needRetry = false;
                while (it.hasNext()) {
                    String next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BooleanHolder booleanHolder = new BooleanHolder();
                    boolean retry;
                    if (next != null) {
                        // runBlocking holds the handler's thread until the update for this number
                        // finishes; the retry decision is then read from booleanHolder.value.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> UpdateExpressByTrackingNoKt.updateExpressByTrackingNo(this, next, booleanHolder, continuation));
                        retry = booleanHolder.value;
                    } else {
                        // A null entry is never sent for update and is dropped like a finished
                        // one.
                        retry = false;
                    }
                    LogUtils.Companion.i("log_express->ExpressRetryTask trackingNo:" + ExpressUtils.instance.maskNumber(next) + "; needRetry:" + retry, Arrays.copyOf(new Object[0], 0));
                    if (retry) {
                        needRetry = true;
                    } else {
                        ((ArrayList) mutableList2).remove(next);
                    }
                    index = nextIndex;
                }
                // Rebuilds the saved form with a ";" after each remaining number, so [a, c]
                // becomes "a;c;". The trailing separator is stripped again on the next read.
                StringBuilder sb = new StringBuilder();
                Iterator it2 = ((ArrayList) mutableList2).iterator();
                while (it2.hasNext()) {
                    sb.append((String) it2.next() + ";");
                }
                String string = sb.toString();
                LogUtils.Companion.i("log_express->" + new StringBuilder().append("ExpressRetryTask workEnd,resetExpressCount=").append(this.mResetExpressCount)
                        .append("; mNeedRetry:").append(needRetry).append("; newRetryArray\uff1a").append(string.length() == 0)
                        .toString(), new Object[0]);
                this.mResetExpressCount.incrementAndGet();
                boolean z;
                // compareAndSet is the left operand, so it runs on every pass. The third pass
                // therefore always ends the worker and resets the counter, even when numbers still
                // need a retry.
                if (this.mResetExpressCount.compareAndSet(3, 0) || !needRetry) {
                    LogUtils.Companion.i("log_express->ExpressRetryTask dowWork completed true", new Object[0]);
                    SPUtils.INSTANCE.deleteAll(AppContext.getContext(), "spResetExpressName");
                    z = true;
                } else {
                    LogUtils.Companion.i("log_express->ExpressRetryTask dowWork completed false", new Object[0]);
                    // Only the numbers that still need a retry are kept for the next pass.
                    SPUtils.INSTANCE.save(AppContext.getContext(), "spResetExpressName", "trackingNo", string);
                    z = false;
                }
                LogUtils.Companion.d("log_express->ExpressRetryTask doWork result=" + z, new Object[0]);
                if (z) {
                    // Clearing the shared flag lets the next resetExpressData call start a new
                    // worker.
                    this.isRunning.set(false);
                } else {
                    // Runs again in 300000 ms (5 minutes). mTrackingNos is never changed, so the
                    // next pass checks the full original list again, plus any saved numbers.
                    start(300000L);
                }
            } catch (Throwable thrown) {
                // Propagates any failure of a pass out of run() unchanged, checked exceptions
                // included.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds the worker with the given numbers and the task's running flag. The repository
         * comes from ExpressListManager for the provider's instance, and the pass counter starts
         * at 0.
         */
        public RetryWorker(List<String> list, AtomicBoolean isRunning) {
            Intrinsics.checkNotNullParameter(isRunning, "isRunning");
            this.mTrackingNos = list;
            this.isRunning = isRunning;
            this.handler = LazyKt.lazy(MainHandlerFactory.INSTANCE);
            this.mRepository = ExpressListManager.Companion.getInstance(ServiceControlManager.Companion.getProvider().getInstance());
            this.mResetExpressCount = new AtomicInteger(0);
        }

        // Rethrows any throwable unchanged, checked ones included.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final void resetExpressData(String trackingNo) {
        Intrinsics.checkNotNullParameter(trackingNo, "trackingNo");
        LogUtils.Companion companion = LogUtils.Companion;
        companion.i("log_express->ExpressRetryTask retry", Arrays.copyOf(new Object[0], 0));
        // Collects the numbers a new worker would start with: the saved ones plus trackingNo.
        List<String> listCreateListBuilder = new ArrayList<>();
        String savedTrackingNos = SPUtils.INSTANCE.getString(AppContext.getContext(), "spResetExpressName", "trackingNo", "");
        StringBuilder sbB = new StringBuilder().append("ExpressRetryTask resetExpressData needRetryData:");
        sbB.append(savedTrackingNos == null || savedTrackingNos.length() == 0);
        companion.i("log_express->" + sbB.toString(), Arrays.copyOf(new Object[0], 0));
        // Example: saved "a;b;" with trackingNo "c" gives list [a, b, c] and saves "a;b;c". Saved
        // "a;b" also saves "a;b;c". With trackingNo "b", the saved string stays unchanged. With
        // nothing saved, only trackingNo is stored.
        if (savedTrackingNos != null && savedTrackingNos.length() > 0) {
            List parts = Arrays.asList(savedTrackingNos.split(";", -1));
            List sharFilterExpressKey = EmptyList.INSTANCE;
            // Drop trailing empty entries left by the ";" separator.
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        sharFilterExpressKey = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            if (!sharFilterExpressKey.isEmpty()) {
                listCreateListBuilder.addAll(sharFilterExpressKey);
            }
            if (!sharFilterExpressKey.contains(trackingNo)) {
                listCreateListBuilder.add(trackingNo);
                trackingNo = savedTrackingNos + (savedTrackingNos.endsWith(";") ? "" : ";") + trackingNo;
            } else {
                trackingNo = savedTrackingNos;
            }
        } else {
            listCreateListBuilder.add(trackingNo);
        }
        StringBuilder sbB2 = new StringBuilder().append("ExpressRetryTask resetExpressData currentRetryList size:");
        sbB2.append(listCreateListBuilder.size());
        LogUtils.Companion companion2 = LogUtils.Companion;
        companion2.i("log_express->" + sbB2.toString(), Arrays.copyOf(new Object[0], 0));
        companion2.i("log_express->ExpressRetryTask saveData=%s", Arrays.copyOf(new Object[]{trackingNo}, 1));
        SPUtils.INSTANCE.save(AppContext.getContext(), "spResetExpressName", "trackingNo", trackingNo);
        // A worker that is already running is not told directly. It rereads the preference at the
        // start of each pass, so the new number joins its next pass.
        if (this.running.get()) {
            companion2.d("log_express->ExpressRetryTask startTask is running", Arrays.copyOf(new Object[0], 0));
            return;
        }
        companion2.i("log_express->ExpressRetryTask startTask", Arrays.copyOf(new Object[0], 0));
        // The flag is set before posting, and start(null) posts the worker at once rather than
        // after a delay.
        RetryWorker retryWorker = new RetryWorker(listCreateListBuilder, this.running);
        this.running.set(true);
        retryWorker.start(null);
    }
}
