/*
 * A shared TypeEvaluator for animating between two packed ARGB integers; it returns a new packed
 * Integer for the given fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbGammaEvaluator implements TypeEvaluator {
    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

    // Blends two ARGB colours in linear light (gamma 2.2).
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = (Integer) obj;
        // Alpha is only scaled to 0..1 and is never raised to a power.
        float f9 = ((float) ((intValue >> 24) & 0xff)) / 255.0f;
        int intValue2 = (Integer) obj2;
        // Each colour byte is masked after its shift (16, 8 or 0), scaled to 0..1 and raised to
        // 2.2; for example a red of 128 becomes about 0.502, then about 0.22.
        float pow = (float) Math.pow(((float) ((intValue >> 16) & 0xff)) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((float) ((intValue >> 8) & 0xff)) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow(((float) (intValue & 0xff)) / 255.0f, 2.2d);
        float f10 = ((float) ((intValue2 >> 24) & 0xff)) / 255.0f;
        float pow4 = (float) Math.pow(((float) ((intValue2 >> 16) & 0xff)) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((float) ((intValue2 >> 8) & 0xff)) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow(((float) (intValue2 & 0xff)) / 255.0f, 2.2d);
        float lerp = LinearMapper.scaleAndOffset(f10, f9, f, f9);
        float lerp2 = LinearMapper.scaleAndOffset(pow4, pow, f, pow);
        float lerp3 = LinearMapper.scaleAndOffset(pow5, pow2, f, pow2);
        float lerp4 = LinearMapper.scaleAndOffset(pow6, pow3, f, pow3);
        // The blended colour channels are raised to 1/2.2, so 0.22 maps back to about 0.502 and
        // then to 128; each channel is multiplied by 255, rounded and shifted back into its byte.
        return Integer.valueOf((Math.round((255.0f * lerp) ) << 24) | (Math.round((255.0f * ((float) Math.pow(lerp2, 0.45454545454545453d))) ) << 16) | (Math.round((255.0f * ((float) Math.pow(lerp3, 0.45454545454545453d))) ) << 8) | Math.round((255.0f * ((float) Math.pow(lerp4, 0.45454545454545453d))) ));
    }
}
