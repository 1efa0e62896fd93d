/*
 * Handler bound to the given Looper that turns message codes into exposure reports for one
 * RecommendCardManager. A message with what 0 calls reportExposure with false, what 4096 calls it
 * with true, and any other code is dropped. Messages are handled on the Looper's thread, so the
 * reports run there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDispatchHandler extends Handler {
    public final RecommendCardManager presenter;

    public MessageDispatchHandler(RecommendCardManager recommendCardManager, Looper looper) {
        super(looper);
        this.presenter = recommendCardManager;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        int i = msg.what;
        if (i != 0) {
            if (i == 4096) {
                RecommendCardManager.reportExposure(this.presenter, true);
                return;
            }
            return;
        }
        RecommendCardManager.reportExposure(this.presenter, false);
    }
}
