/*
 * Supplies the AudioManager system service, fetched from the application context, as the lazy
 * value behind AudioFocusHelper.audioManager.
 */
package unnamed;

import android.media.AudioManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioManagerProvider extends Lambda implements Function0 {
    public static final AudioManagerProvider INSTANCE = new AudioManagerProvider();

    public AudioManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppContext.getContext().getSystemService(AudioManager.class);
    }
}
