/*
 * Runs one of three callbacks, chosen by the type code given at construction, so one Runnable
 * class can carry any of them. The payload and target are cast to the types each branch expects,
 * so a mismatched pair fails with ClassCastException only when run() is called.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Objects;

public final class CallbackDispatchRunnable2 implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        // Codes 0 and 1 pick fixed branches; any other code, negative ones included, goes to the
        // default branch.
        switch (type) {
            case 0:
                com.google.android.exoplayer2.drm.e.a entry = (com.google.android.exoplayer2.drm.e.a) payload;
                ((com.google.android.exoplayer2.drm.e) target).H(entry.a, entry.b);
                return;
            case 1:
                Scheduler.SchedulerTask task = (Scheduler.SchedulerTask) payload;
                CompletionListener listener = (CompletionListener) target;
                // Fails with NullPointerException on a null task before its owner is read.
                Objects.requireNonNull(task);
                // takes the listener's monitor before it is notified
                synchronized (listener) {
                }
                Scheduler scheduler = task.owner;
                int level = VersionInfo.LEVEL;
                scheduler.notifyListener(listener);
                return;
            default:
                com.hihonor.adsdk.video.k.b.f((com.hihonor.adsdk.video.k.b) this.payload, (MediaPlayer) this.target);
                return;
        }
    }

    public CallbackDispatchRunnable2(Object payload, Object target, int i) {
        this.type = i;
        this.payload = payload;
        this.target = target;
    }
}
