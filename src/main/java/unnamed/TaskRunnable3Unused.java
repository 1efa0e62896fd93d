// Holds, verbatim, the switch cases 0 and 1 of BannerSizeRunnable.run (a player-message delivery and a network-type callback that R8 had merged into the pull-down-zoom runnable; nothing constructs BannerSizeRunnable with kind 0 or 1). Stays out of the build.
package unnamed;

import java.util.Objects;

final class TaskRunnable3Unused {
    final int kind;
    final Object target;
    final Object argument;

    TaskRunnable3Unused(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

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
                return;
        }
    }
}
