/*
 * Runs one of four deferred actions chosen by kind, each casting the three stored arguments to the
 * types it needs. Kind 0 loads emoji metadata on the given executor, and kind 1 passes a built
 * list and a media period id to owner.c.J. Kind 2 and every other value forward to static helpers.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import com.google.common.collect.ImmutableList;
import com.google.android.exoplayer2.source.MediaSource;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the switch branch in run; values other than 0, 1 and 2 fall to the default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchRunnable3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.arg1;
                androidx.emoji2.text.b.h callback = (androidx.emoji2.text.b.h) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
                Objects.requireNonNull(loader);
                // Any failure inside this try, including a null config or a failed cast, goes to
                // callback.a and shuts the executor down; on success the executor keeps running.
                try {
                    androidx.emoji2.text.b.c config = androidx.emoji2.text.a.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.e.b metadataLoader = (androidx.emoji2.text.e.b) config.a;
                        // Stores the executor on the metadata loader while synchronized on
                        // metadataLoader.d, before loading starts through config.a.a.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.c(callback, threadPoolExecutor));
                        break;
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    callback.a(th);
                    threadPoolExecutor.shutdown();
                    break;
                }
            case 1:
                wa4 owner = (wa4) this.arg1;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.arg2;
                MediaSource.MediaPeriodId argument = (MediaSource.MediaPeriodId) this.arg3;
                owner.c.J(builder.build(), argument);
                break;
            case 2:
                com.hihonor.adsdk.base.i.s.b.a((com.hihonor.adsdk.base.i.s.b) this.arg1,
                        (com.hihonor.adsdk.base.i.g) this.arg2, (List) this.arg3);
                break;
            default:
                com.hihonor.adsdk.base.v.b.c.a.c((com.hihonor.adsdk.base.v.b.c) this.arg1, this.arg2,
                        (com.hihonor.adsdk.base.v.e.e.a) this.arg3);
                break;
        }
    }
}
