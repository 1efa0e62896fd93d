package unnamed;

import android.media.AudioManager;

import com.hihonor.servicecore.utils.LogUtils;

/**
 * The audio focus listener AudioFocusHelper hands to its focus request (FocusListenerProvider):
 * it only logs each focus change; playback reacts elsewhere.
 */
public final class AudioFocusLogger implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusLogger INSTANCE = new AudioFocusLogger();

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.Companion.d("onAudioFocusChange: " + focusChange);
    }
}
