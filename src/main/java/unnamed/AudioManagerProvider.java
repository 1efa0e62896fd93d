package unnamed;

import android.media.AudioManager;

public final class AudioManagerProvider extends bw3 implements bf2 {
    public static final AudioManagerProvider INSTANCE = new AudioManagerProvider();

    public AudioManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppContext2.getContext().getSystemService(AudioManager.class);
    }
}
