/*
 * Builds the AudioFocusRequest behind AudioFocusHelper.focusRequest. It asks for transient focus
 * for music media, with no pausing when ducked and no delayed gain. The request reports changes to
 * the listener shared with AudioFocusHelper.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusRequestProvider extends Lambda implements Function0 {
    public static final FocusRequestProvider INSTANCE = new FocusRequestProvider();

    public FocusRequestProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // AudioFocusRequest needs API 26, and AudioFocusHelper reads this value only on API 26 and
        // above.
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        final AudioFocusRequest.Builder builder =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setWillPauseWhenDucked(false)
                        .setAcceptsDelayedFocusGain(false)
                        .setOnAudioFocusChangeListener(
                                (AudioManager.OnAudioFocusChangeListener) AudioFocusHelper.focusChangeListener.getValue());

        return builder
                .setAudioAttributes(audioAttributes)
                .build();
    }
}
