package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable3(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackInternals player2 = (PlaybackInternals) this.target;
                PendingMessage playerMessage2 = (PendingMessage) this.argument;
                Objects.requireNonNull(player2);
                try {
                    player2.deliverMessage(playerMessage2);
                    return;
                } catch (PlaybackFailure exoPlaybackException) {
                    LogUtil.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exoPlaybackException);
                    throw new RuntimeException(exoPlaybackException);
                }
            case 1:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                ((NetworkMonitor.NetworkListener) this.argument).onNetworkTypeChanged(networkMonitor.getNetworkType());
                return;
            default:
                PullDown2EnlargeRecycleView pullDown2EnlargeRecycleView = (PullDown2EnlargeRecycleView) this.target;
                View child = (View) this.argument;
                int i = PullDown2EnlargeRecycleView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pullDown2EnlargeRecycleView, "");
                Intrinsics.checkNotNullParameter(child, "");
                pullDown2EnlargeRecycleView.setBannerSize(child.getMeasuredWidth(), child.getMeasuredHeight());
                return;
        }
    }
}
