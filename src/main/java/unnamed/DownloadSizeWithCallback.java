/*
 * Size callback for the app-market query: it computes the same size text as DownloadSizeCallback
 * and stores it in holder. It then releases the latch and also hands the text to an optional
 * callback.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadSizeWithCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> holder;
    public final DialogRecallInfo dataModel;
    public final CountDownLatch latch;
    public final Function1<String, Unit> callback;

    public DownloadSizeWithCallback(Ref.ObjectRef<String> holder, DialogRecallInfo dataModel, CountDownLatch latch, Function1<? super String, Unit> callback) {
        super(1);
        this.holder = holder;
        this.dataModel = dataModel;
        this.latch = latch;
        // Unchecked cast that only narrows the generic type; the same object is stored.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        SizeMetrics appInfo = (SizeMetrics) obj;
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        // A positive timestamp gives format(duration - timestamp, 2); for example, 8000 and 3000
        // give format(5000, 2). Otherwise apkSize, or 0 when absent, is formatted with 6.
        holder.element = appInfo.getTimestamp() > 0L
                ? SizeFormatter.INSTANCE.format(appInfo.getDuration() - appInfo.getTimestamp(), 2)
                : (dataModel.apkSize != null
                    ? SizeFormatter.INSTANCE.format(dataModel.apkSize.longValue(), 6)
                    : SizeFormatter.INSTANCE.format(0L, 6));
        // The latch is released before callback runs, so a waiting caller may already have read
        // holder. The callback still runs even after that caller's timeout, and is skipped only
        // when null.
        latch.countDown();
        Function1<String, Unit> cb = callback;
        if (cb != null) {
            cb.invoke(holder.element);
        }
        return Unit.INSTANCE;
    }
}
