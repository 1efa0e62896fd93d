/*
 * Fills holder with a formatted size text from a status query result, then releases the latch that
 * a waiting caller blocks on.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadSizeCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> holder;
    public final DialogRecallInfo dataModel;
    public final CountDownLatch latch;

    public DownloadSizeCallback(Ref.ObjectRef<String> holder, DialogRecallInfo dataModel, CountDownLatch latch) {
        super(1);
        this.holder = holder;
        this.dataModel = dataModel;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object obj) {
        SizeMetrics appInfo = (SizeMetrics) obj;
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        // When timestamp is positive, duration minus timestamp is formatted with argument 2; for
        // example, duration 5000 and timestamp 2000 give format(3000, 2). Otherwise the model's
        // apkSize, or 0 when it is absent, is formatted with argument 6.
        holder.element = appInfo.getTimestamp() > 0L
                ? SizeFormatter.INSTANCE.format(appInfo.getDuration() - appInfo.getTimestamp(), 2)
                : (dataModel.apkSize != null
                    ? SizeFormatter.INSTANCE.format(dataModel.apkSize.longValue(), 6)
                    : SizeFormatter.INSTANCE.format(0L, 6));
        latch.countDown();
        return Unit.INSTANCE;
    }
}
