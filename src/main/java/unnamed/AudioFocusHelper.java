/*
 * Requests transient audio focus for music playback. The listener, the AudioFocusRequest and the
 * AudioManager are lazy values, each built once by its provider on its first getValue().
 */
package unnamed;

import kotlin.LazyKt;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import kotlin.Lazy;

public final class AudioFocusHelper {

    public static final AudioFocusHelper INSTANCE = new AudioFocusHelper();

    /**
     * The same listener object is used by the pre-26 request and inside the AudioFocusRequest, so
     * both paths report focus changes to one place.
     */
    public static final Lazy focusChangeListener = LazyKt.lazy(FocusListenerProvider.INSTANCE);
    public static final Lazy focusRequest = LazyKt.lazy(FocusRequestProvider.INSTANCE);
    public static final Lazy audioManager = LazyKt.lazy(AudioManagerProvider.INSTANCE);

    public final void requestAudioFocus2() {
        // AudioFocusRequest exists only from API 26, so older devices use the deprecated
        // three-argument call, and focusRequest is never built there.
        if (Build.VERSION.SDK_INT < 26) {
            final AudioManager mgr = (AudioManager) audioManager.getValue();
            mgr.requestAudioFocus(
                    (AudioManager.OnAudioFocusChangeListener)focusChangeListener.getValue(),
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            return;
        }

        final AudioManager mgr2 = (AudioManager) audioManager.getValue();
        mgr2.requestAudioFocus((AudioFocusRequest)focusRequest.getValue());
    }
}
