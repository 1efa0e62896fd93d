/*
 * Mutable shadow settings with default colours; the ambient, spot and blur radii all start at 8 dp
 * converted to pixels.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import com.hihonor.servicecore.utils.DensityUtils;

public final class ShadowStyle {
    public float blurRadius;
    public float cornerRadius;
    @SuppressLint("WrongConstant")
    public int shadowType;

    public float paddingTop;
    public float ambientRadius;
    public float spotRadius;
    public int offsetX;
    public int offsetY;
    public int paddingLeft;
    public int ambientColor = Color.parseColor("#8C18171C");
    public int spotColor = Color.parseColor("#8C6C6D72");
    public int shadowStyle = 0;

    public ShadowStyle() {
        float dpToPx = DensityUtils.INSTANCE.dpToPx(8.0f);
        this.ambientRadius = dpToPx;
        this.spotRadius = dpToPx;
        this.blurRadius = dpToPx;
    }

    public final float getEffectiveRadius() {
        float f = this.cornerRadius;
        // A positive corner radius is used as it is; otherwise the result is half the ambient
        // radius, for example 8 for 16 px. NaN also takes the half.
        return !(f > 0.0f) ? this.ambientRadius / 2 : f;
    }
}
