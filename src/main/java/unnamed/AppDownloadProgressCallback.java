/*
 * Callback for a status query that copies the reported SizeMetrics height into status and width
 * into progress. It then counts down the latch, so a caller waiting on it can read both values.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppDownloadProgressCallback extends Lambda implements Function1 {
    public final MutableInt status;
    public final MutableInt progress;
    public final CountDownLatch latch;

    public AppDownloadProgressCallback(MutableInt status, MutableInt progress, CountDownLatch latch) {
        super(1);
        this.status = status;
        this.progress = progress;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object obj) {
        SizeMetrics sizeMetrics = (SizeMetrics) obj;
        Intrinsics.checkNotNullParameter(sizeMetrics, "it");
        status.value = sizeMetrics.getHeight();
        progress.value = sizeMetrics.getWidth();
        // The countdown comes after both writes, so a thread that returns from await sees the new
        // values. A latch of count 1 is released by this single call.
        latch.countDown();
        return Unit.INSTANCE;
    }
}
