/*
 * Mutable holder for a crop area's width, height and aspect ratio; padding starts at 0.15 on
 * construction and can be changed afterward through its public field.
 */
package unnamed;

import android.util.Rational;

public final class CropParams {
    public Rational aspectRatio;
    public float height;
    public float padding;
    public float width;

    public CropParams(final float width,final float height,final Rational aspectRatio) {
        this.width = width;
        this.height = height;
        this.padding = 0.15f;
        this.aspectRatio = aspectRatio;
    }

}
