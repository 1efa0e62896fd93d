/*
 * Holds a speed and pitch pair, each checked to be positive, and writes it to a Bundle under short
 * base-36 keys. Equality and hashing use the exact float values of both fields; scaledSpeed is a
 * rounded integer form of speed that neither of them uses.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;

import android.os.Bundle;

/**
 * Speed at which to present media.
 */
public final class PlaybackRate implements Bundleable {
    /** Normal speed, 1.0f. */
    public static final PlaybackRate DEFAULT = new PlaybackRate(1f, 1f);
    public final float speed;
    public final float pitch;
    public final int scaledSpeed;

    public static String keyForField(int i) {
        // Fields 0 and 1 give the keys "0" and "1"; field 36 would give "10".
        return Integer.toString(i, 36);
    }

    public PlaybackRate(float speed, float pitch) {
        SystemUtils2.checkArgument(speed > 0.0f);
        SystemUtils2.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed is multiplied by 1000 and rounded, so 1.5f gives 1500.
        this.scaledSpeed = Math.round(speed * 1000.0f);
    }

    @Override // unnamed.BundleConvertible
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(keyForField(0), this.speed);
        bundle.putFloat(keyForField(1), this.pitch);
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackRate.class != obj.getClass()) {
            return false;
        }
        PlaybackRate mediaParserPlaybackParameters = (PlaybackRate) obj;
        return this.speed == mediaParserPlaybackParameters.speed &&
                this.pitch == mediaParserPlaybackParameters.pitch;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts speed's bits from 17 × 31 = 527, multiplies by 31 and adds pitch's bits.
        return Float.floatToRawIntBits(this.pitch) +
                ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Values print with two decimals in a locale-independent format, so speed 1.5 prints as
        // 1.50.
        return Util.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)",
            Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
