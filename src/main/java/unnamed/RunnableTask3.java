/*
 * Runs one of three deferred actions chosen by type, with its inputs held in three untyped slots.
 * Type 0 works on ExoPlayer RTSP objects, and type 1 reports an input format change to a
 * scheduler. Any other type handles a brain callback timeout, including the 2 set by the
 * three-argument BrainClient constructor.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.scheduler.Scheduler;

public final class RunnableTask3 implements Runnable {
    public final int type;
    public final Object first;
    public final Object third;
    public final Object second;

    public RunnableTask3(Object arg1, Object arg2, Object arg3, int type) {
        this.type = type;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.source.rtsp.b loadable = (com.google.android.exoplayer2.source.rtsp.b) this.first;
                String transport = (String) this.second;
                com.google.android.exoplayer2.source.rtsp.a channel = (com.google.android.exoplayer2.source.rtsp.a) this.third;
                com.google.android.exoplayer2.source.rtsp.f.c loadInfo = (com.google.android.exoplayer2.source.rtsp.f.c) ((uo1) loadable.c).d;
                // Records the transport string. When the channel yields a listener, it is
                // registered under the number channel.e() returns and v is set. i() runs in both
                // cases.
                loadInfo.c = transport;
                com.google.android.exoplayer2.source.rtsp.g.a listener = channel.j();
                if (listener != null) {
                    com.google.android.exoplayer2.source.rtsp.d client = loadInfo.this$0.d_3;
                    int channelId = channel.e();
                    client.j.c.put(channelId, listener);
                    loadInfo.this$0.v = true;
                }
                loadInfo.this$0.i();
                return;
            case 1:
                Scheduler.SchedulerTask task = (Scheduler.SchedulerTask) this.first;
                Format format = (Format) this.second;
                FormatEvaluation evaluation = (FormatEvaluation) this.third;
                Scheduler scheduler = task.scheduler;
                int sdkVersion = DeviceUtil.SDK_INT;
                // Two overloads are called in order: first without arguments, then with the new
                // format and its evaluation.
                scheduler.onInputFormatChanged();
                task.scheduler.onInputFormatChanged(format, evaluation);
                return;
            default:
                BrainClient brainClient = (BrainClient) this.first;
                BrainCallback callback = (BrainCallback) this.third;
                String key = (String) this.second;
                // The callback's pending timeout task is cleared first. The log is written only if
                // a callback was still registered under key, so a timeout after removal is silent.
                callback.timeoutTask = null;
                if ((BrainCallback) brainClient.callbacks.remove(key) != null) {
                    SdkLog.info("BrainCallback", "onTimeout");
                }
                return;
        }
    }

    /**
     * The callback goes to third and the key to second, matching how the default branch reads
     * them.
     */
    public RunnableTask3(BrainClient brainClient, BrainCallback callback, String key) {
        this.type = 2;
        this.first = brainClient;
        this.third = callback;
        this.second = key;
    }
}
