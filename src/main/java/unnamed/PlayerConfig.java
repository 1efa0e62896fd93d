/*
 * An immutable value holding width, height, rotation and scale. It can be written to an Android
 * Bundle through ExoPlayer's Bundleable, and it has value-based equality and hashing. Bundle keys
 * are the field numbers 0 to 3, written in base 36.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.os.Bundle;

public final class PlayerConfig implements Bundleable {

    /**
     * DEFAULT has zero width and height, no rotation and a scale of 1.
     */
    public static final PlayerConfig DEFAULT = new PlayerConfig(0, 0, 0, 1.0f);

    public final int width;
    public final int height;
    public final int rotation;
    public final float scale;

    public PlayerConfig(int width, int height, int rotation, float scale) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.scale = scale;
    }

    public static String toFieldKey(int field) {
        // Character.MAX_RADIX is 36, so field 3 gives "3", and a field 10 would give "a".
        return Integer.toString(field, Character.MAX_RADIX);
    }

    private static final int FIELD_WIDTH = 0;
    private static final int FIELD_HEIGHT = 1;
    private static final int FIELD_ROTATION = 2;
    private static final int FIELD_SCALE = 3;

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(toFieldKey(FIELD_WIDTH), width);
        bundle.putInt(toFieldKey(FIELD_HEIGHT), height);
        bundle.putInt(toFieldKey(FIELD_ROTATION), rotation);
        bundle.putFloat(toFieldKey(FIELD_SCALE), scale);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = true;

        // 先比较对象是否相同
        if (this == o) return true;

        // 判断是否为相同
        if (o instanceof PlayerConfig) {
            PlayerConfig videoSize = (PlayerConfig) o;
            // Any differing field gives false; otherwise isEqual, which is never changed from
            // true, is returned.
            return this.width != videoSize.width || this.height != videoSize.height || this.rotation != videoSize.rotation || this.scale != videoSize.scale ? false : isEqual;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts at 7 and folds in each field with the multiplier 31. For DEFAULT this
        // gives 217, then 6727, 208537 and 6464647, and adding floatToRawIntBits(1.0f) =
        // 1065353216 gives 1071817863.
        byte result = 7;
        int result2 = 31 * result + this.width;
        result2 = 31 * result2 + this.height;
        result2 = 31 * result2 + this.rotation;
        result2 = 31 * result2 + Float.floatToRawIntBits(this.scale);
        return result2;
    }
}
