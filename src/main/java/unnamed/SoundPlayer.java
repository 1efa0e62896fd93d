/*
 * Holds a Context and a lazily created SoundPool, and listens for sound load completion, which it
 * only logs. The pool is built on the first getPool call with a limit of one stream and the music
 * stream type, and that same pool is returned on every later call.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundPlayer implements SoundPool.OnLoadCompleteListener {
    public final Context context;
    public final Lazy pool;
    public int loadedSoundId = -1;

    public final SoundPool getPool() {
        return (SoundPool) this.pool.getValue();
    }

    public SoundPlayer(Context context) {
        this.context = context;
        final class PoolFactory extends Lambda implements Function0 {
            PoolFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // With a limit of one stream, starting a second sound while one is playing makes
                // the pool stop a stream, chosen by priority.
                SoundPool pool = new SoundPool.Builder().setMaxStreams(1)
                        .setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                        .build()
                        ).build();
                Intrinsics.checkNotNullExpressionValue(pool, "build.build()");
                return pool;
            }
        }
        // Kotlin's one-argument lazy uses synchronized initialization, so the pool is built only
        // once even if several threads ask for it at the same time.
        this.pool = LazyKt.lazy(new PoolFactory());
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        LogUtils.Companion.d("log_express->onLoadComplete", new Object[0]);
    }
}
