/*
 * Glide bitmap transformation that turns one image into a card of targetWidth × targetHeight
 * pixels. A blurred, enlarged copy of the image fills the card as a faded backdrop, and a
 * rounded-corner copy scaled to the card height sits centred on top. transform copies the input to
 * an ARGB_8888 bitmap, scales it to the target height, then scales that again to cover the target.
 * It blurs the cover in place through blurBitmap, crops it, rounds the corners of the
 * height-fitted copy and draws both layers onto a new bitmap. equals, hashCode and
 * updateDiskCacheKey give Glide the identity it uses to cache the output in memory and on disk.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.hihonor.servicecore.utils.Logger;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

/**
 * 种子图和卡片背景图进行合并，同时对图片进行圆角
 */
public final class CardSurfaceTransformation extends BitmapTransformation {
    /**
     * Supplies the display metrics that set the density of every bitmap created here, and the
     * context for RenderScript.
     */
    public final Context context;
    /**
     * Output card width and height in pixels; both are also part of equals and of the disk cache
     * key.
     */
    public final int targetWidth;
    public final int targetHeight;
    /**
     * Corner radius in pixels for the foreground layer, passed as both the x and the y radius.
     */
    public final int cornerRadius;
    public final int blurSigma;
    public final String cacheKeyBase;
    public final int cacheVersion;
    /**
     * Blur radius handed to ScriptIntrinsicBlur; the constructor fixes it at 25, the top of the
     * range that intrinsic accepts.
     */
    public final int blurRadius;
    public final int strokeAlpha;

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        Logger.Companion.d("SCardSurfaceTransformation->", "toTransform config = " + toTransform.getConfig() + " densityDpi = " + this.context.getResources().getDisplayMetrics().densityDpi);
        // Redrawing into a fresh ARGB_8888 bitmap gives four bytes per pixel whatever the input
        // config, which matches the U8_4 element the blur allocates.
        Bitmap bitmap = Bitmap.createBitmap(this.context.getResources().getDisplayMetrics(), toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // FILTER_BITMAP_FLAG gives smoother sampling when copying.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        Bitmap result = bitmap;
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        int distWidth = this.targetWidth;
        int distHeight = this.targetHeight;
        Logger.Companion.d("SCardSurfaceTransformation->", "dealBitmapAction distWidth=" + distWidth + ", distHeight=" + distHeight);
        // Uniform scale that makes the height equal targetHeight and keeps the aspect ratio; for
        // example, 150×200 with targetHeight 400 gives factor 2 and a 300×400 image.
        float scaleWidth = (float) distHeight / (float) bitmap.getHeight();
        float scaleHeight = scaleWidth;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        Bitmap newBitmapWithoutBg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (newBitmapWithoutBg != null) {
            int width = newBitmapWithoutBg.getWidth();
            int height = newBitmapWithoutBg.getHeight();
            // Second uniform scale, fitting the already height-fitted image to cover the target
            // width and height. Example: 300×400 with targetWidth 600 becomes 600×800.
            float scaleWidth2 = Math.max((float) distWidth / (float) width, (float) distHeight / (float) height);
            float scaleHeight2 = scaleWidth2;
            Matrix matrixBigBitmap = new Matrix();
            matrixBigBitmap.setScale(scaleWidth2, scaleHeight2);
            Bitmap bigBitmap = Bitmap.createBitmap(newBitmapWithoutBg, 0, 0, width, height, matrixBigBitmap, true);
            Intrinsics.checkNotNullExpressionValue(bigBitmap, "bigBitmap");
            result = bigBitmap;
            Bitmap copyBitmap = null;

            // Runs once: copyBitmap starts null, so it is pointed at bigBitmap and bigBitmap is
            // blurred in place, which is why the crop below reads blurred pixels.
            for (int i = 0; i < 1; ++i) {
                if (copyBitmap != null) {
                    blurBitmap(copyBitmap);
                } else {
                    copyBitmap = bigBitmap;
                    blurBitmap(bigBitmap);
                }
            }

            // Crops a distWidth×distHeight window starting at y = |distWidth − fitted height| / 2,
            // limited so the window stays inside the blurred bitmap.
            // Example: 600 and 400 give y = 100. The window must fit inside the blurred bitmap, or
            // createBitmap throws.
            Bitmap matrixBigBitmap1 = Bitmap.createBitmap(copyBitmap != null ? copyBitmap : bigBitmap, 0, Math.min(Math.abs(distWidth - newBitmapWithoutBg.getHeight()) / 2, bigBitmap.getHeight() - distHeight), distWidth, distHeight);
            // A new ARGB_8888 bitmap starts fully transparent, so everything outside the rounded
            // rectangle drawn below stays clear.
            Bitmap editBitmap = Bitmap.createBitmap(this.context.getResources().getDisplayMetrics(), newBitmapWithoutBg.getWidth(), newBitmapWithoutBg.getHeight(), Bitmap.Config.ARGB_8888);
            if (editBitmap != null) {
                Canvas canvasRoundCorner = new Canvas(editBitmap);
                Paint roundPaint = new Paint();
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                // The shader paints newBitmapWithoutBg from the origin, and the rectangle matches
                // its bounds, so drawing the round rect reproduces the image with only the corners
                // cut.
                roundPaint.setShader(new BitmapShader(newBitmapWithoutBg, tileMode, tileMode));
                roundPaint.setAntiAlias(true);
                RectF rectFForNewBitmap = new RectF(0.0F, 0.0F, (float) newBitmapWithoutBg.getWidth(), (float) newBitmapWithoutBg.getHeight());
                float radius = (float) this.cornerRadius;
                canvasRoundCorner.drawRoundRect(rectFForNewBitmap, radius, radius, roundPaint);
                canvasRoundCorner.save();
                canvasRoundCorner.restore();
            } else {
                editBitmap = null;
            }

            Bitmap cardWithBorder;
            if (editBitmap == null) {
                cardWithBorder = null;
            } else {
                cardWithBorder = Bitmap.createBitmap(this.context.getResources().getDisplayMetrics(), matrixBigBitmap1.getWidth(), matrixBigBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(cardWithBorder, "createBitmap(\n          …onfig.ARGB_8888\n        )");
                Canvas canvas1px = new Canvas(cardWithBorder);
                Paint strokePaint = new Paint();
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(Color.parseColor("#FAFAFA"));
                strokePaint.setAlpha(this.strokeAlpha);
                // Drawn with strokePaint, so the blurred crop appears at strokeAlpha opacity,
                // which is 60% with the constructor's value.
                canvas1px.drawBitmap(matrixBigBitmap1, 0.0F, 0.0F, strokePaint);
                // The rounded layer is drawn opaque and centred across the width: a 600-wide crop
                // and a 300-wide layer give x = 150. y is 0 because the layer was already fitted
                // to the card height.
                canvas1px.drawBitmap(editBitmap, (float) Math.abs(matrixBigBitmap1.getWidth() - editBitmap.getWidth()) / (float) 2, 0.0F, (Paint) null);
                canvas1px.save();
                canvas1px.restore();
            }

            if (cardWithBorder != null) {
                result = cardWithBorder;
            }
        }

        // Returns the composed card, or the blurred bigBitmap if no rounded layer was made, or the
        // ARGB_8888 copy if height scaling gave null.
        return result;
    }

    /**
     * Blurs the bitmap in place: the blurred output allocation is copied back into the argument,
     * and the same object is returned. Any exception is caught and logged, so callers always get
     * their bitmap back.
     */
    public final Bitmap blurBitmap(Bitmap bitmap) {
        try {
            Context context = this.context;
            int radius = this.blurRadius;
            RenderScript rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            blur.setRadius((float) radius);
            blur.forEach(output);
            output.copyTo(bitmap);
            rs.destroy();
        } catch (Exception e) {
            Logger.Companion.d("SCardSurfaceTransformation->", "rsBlur/blur exception: " + e.getMessage());
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardSurfaceTransformation)) {
            return false;
        } else if (this.targetWidth != ((CardSurfaceTransformation) other).targetWidth) {
            return false;
        } else if (this.targetHeight != ((CardSurfaceTransformation) other).targetHeight) {
            return false;
        } else if (this.cornerRadius != ((CardSurfaceTransformation) other).cornerRadius) {
            return false;
        } else if (this.blurSigma != ((CardSurfaceTransformation) other).blurSigma) {
            return false;
        } else if (!Intrinsics.areEqual(this.cacheKeyBase, ((CardSurfaceTransformation) other).cacheKeyBase)) {
            return false;
        } else if (this.cacheVersion != ((CardSurfaceTransformation) other).cacheVersion) {
            return false;
        } else if (this.blurRadius != ((CardSurfaceTransformation) other).blurRadius) {
            return false;
        } else {
            return this.strokeAlpha == ((CardSurfaceTransformation) other).strokeAlpha;
        }
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over cornerRadius, blurSigma, cacheKeyBase, cacheVersion,
        // blurRadius and strokeAlpha; equal instances share all of these, so their hashes agree.
        int hash = (this.cornerRadius * 31 + this.blurSigma) * 31;
        return (((this.cacheKeyBase.hashCode() + hash) * 31 + this.cacheVersion) * 31 + this.blurRadius) * 31 + this.strokeAlpha;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // Plain string concatenation. With blurRadius 25 and cacheVersion 1, the class name is
        // followed by "250", then "1", then the target size. Changing cacheVersion changes every
        // disk cache key.
        String id = this.cacheKeyBase + this.blurRadius * 10 + this.cacheVersion + "_" + this.targetWidth + "x" + this.targetHeight;
        Charset charSet = CacheKey.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charSet, "CHARSET");
        byte[] bytes = id.getBytes(charSet);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    /**
     * Only size and corner radius are configurable; blurSigma and blurRadius are fixed at 25,
     * cacheVersion at 1, and strokeAlpha at (int)(255 × 0.6) = 153.
     */
    public CardSurfaceTransformation(Context context, int targetWidth, int targetHeight, int cornerRadius) {
        this.context = context;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.cornerRadius = cornerRadius;
        this.blurSigma = 25;
        this.cacheKeyBase = CardSurfaceTransformation.class.getName();
        this.cacheVersion = 1;
        this.blurRadius = 25;
        this.strokeAlpha = (int) (255.0F * 0.6F);
    }

}
