/*
 * Glide transformation that crops a fixed fraction of the source bitmap, keeping 68% of its width
 * and 52% of its height. An alignment code on each axis picks where the kept window sits. The crop
 * is cut straight from the source with Bitmap.createBitmap, and outWidth and outHeight are not
 * used. equals and hashCode cover all four settings so Glide can tell instances apart, and
 * updateDiskCacheKey writes a string derived from the settings into the cache key.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.graphics.Bitmap;

import com.hihonor.servicecore.utils.Logger;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCutTransformation extends BitmapTransformation {

    public final float preserveHorizontalRatio;
    public final float preserveVerticalRatio;
    public final int horizontalAlignment;
    public final int verticalAlignment;

    /**
     * The defaults put the kept area at the start horizontally (code 2) and centered vertically
     * (code 1).
     */
    public BitmapCutTransformation() {
        this.preserveHorizontalRatio = 0.68f;
        this.preserveVerticalRatio = 0.52f;
        this.horizontalAlignment = 2;
        this.verticalAlignment = 1;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");

        // Sizes are truncated toward zero, so a 1000x800 source keeps 680x416 pixels.
        int preserveHorizontalSize = (int) (preserveHorizontalRatio * toTransform.getWidth());
        int preserveVerticalSize = (int) (preserveVerticalRatio * toTransform.getHeight());
        // Alignment 1 centers the kept area, 3 puts it at the end, anything else at the start.
        int startX;
        // With the 1000-pixel example, code 1 starts at (1000 - 680) / 2 = 160, code 3 starts at
        // 320, and any other code starts at 0.
        switch (horizontalAlignment) {
            case 1:
                startX = (int) ((toTransform.getWidth() - (preserveHorizontalRatio * toTransform.getWidth())) / 2);
                break;
            case 3:
                startX = (int) (toTransform.getWidth() - (preserveHorizontalRatio * toTransform.getWidth()));
                break;
            default:
            case 2:
                startX = 0;
        }

        int startY;
        switch (verticalAlignment) {
            case 1:
                // For an 800-pixel height, the centered start is (800 - 416) / 2 = 192, so rows
                // 192 through 607 are kept.
                startY = (int) ((toTransform.getHeight() - (preserveVerticalRatio * toTransform.getHeight())) / 2);
                break;
            case 3:
                startY = (int) (toTransform.getHeight() - (preserveVerticalRatio * toTransform.getHeight()));
                break;
            default:
            case 2:
                startY = 0;
        }

        Logger.Companion.d("BitmapCutTransformation",
                "BitmapCutTransformation  " +
                        ",preserveVerticalRatio = " + preserveVerticalRatio +
                        ",preserveHorizontalRatio = " + preserveHorizontalRatio +
                        ",startX = " + startX +
                        ",startY = " + startY +
                        ",sourceWidth = " + toTransform.getWidth() +
                        ",sourceHeight = " + toTransform.getHeight() +
                        ",preserveHorizontalSize = " + preserveHorizontalSize +
                        ",preserveVerticalSize = " + preserveVerticalSize
        );

        // The pool argument is not used; the crop comes directly from createBitmap on the source
        // bitmap.
        Bitmap result = Bitmap.createBitmap(toTransform, startX, startY, preserveHorizontalSize, preserveVerticalSize);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(\n          \u2026rveVerticalSize\n        )");
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof BitmapCutTransformation))
            return false;

        return preserveHorizontalRatio == ((BitmapCutTransformation) other).preserveHorizontalRatio &&
                preserveVerticalRatio == ((BitmapCutTransformation) other).preserveVerticalRatio &&
                horizontalAlignment == ((BitmapCutTransformation) other).horizontalAlignment &&
                verticalAlignment == ((BitmapCutTransformation) other).verticalAlignment;
    }

    @Override
    public int hashCode() {
        return (((Float.floatToIntBits(this.preserveHorizontalRatio) * 31 +
                Float.floatToIntBits(this.preserveVerticalRatio)) * 31 +
                this.horizontalAlignment) * 31 + this.verticalAlignment);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The key string is the float value horizontalRatio + verticalRatio * horizontalAlignment
        // + verticalAlignment. With the defaults this is 0.68 + 0.52 * 2 + 1, about 2.72.
        String params = String.valueOf(preserveHorizontalRatio + preserveVerticalRatio * horizontalAlignment + verticalAlignment);
        Charset charset = CacheKey.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = params.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }
}
