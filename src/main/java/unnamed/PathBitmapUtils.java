package unnamed;

import androidx.core.os.TraceCompat;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

/**
 * Graphics helpers that reuse per-thread PathMeasure, Path and float[] scratch objects across
 * calls. trimPath cuts a path in place to a fractional window of its length, wrapping around the
 * end. getMatrixScale measures how a matrix stretches a unit distance. getDensity caches the
 * system display density. scaleBitmap resizes and recycles its source, and closeQuietly closes
 * while swallowing checked exceptions.
 */
public final class PathBitmapUtils {
    public static final ThreadLocal<float[]> matrixPointsLocal = new ThreadLocal<float[]>() {
        @Override // java.lang.ThreadLocal
        public final float[] initialValue() {
            return new float[4];
        }
    };
    public static final PathMeasureLocal measureLocal = new PathMeasureLocal();
    public static final ThreadLocal<Path> workPathLocal = new ThreadLocal<Path>() {
        @Override // java.lang.ThreadLocal
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPathLocal = new ThreadLocal<Path>() {
        @Override // java.lang.ThreadLocal
        public final Path initialValue() {
            return new Path();
        }
    };
    /**
     * About 0.7071, so the point (h, h) lies at distance 1 from the origin.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);
    /**
     * -1 means the density has not been read yet.
     */
    public static float density = -1.0f;

    // Trims the path to the [f, f2] fraction of its length, shifted by the offset fraction f3.
    public static void trimPath(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = measureLocal.get();
        Path path2 = workPathLocal.get();
        Path path3 = tempPathLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left unchanged when start is 1 and end is 0, when the path is shorter than 1
        // unit, or when the window spans the whole length to within 0.01.
        if ((f == 1.0f && f2 == 0.0f) || length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01d) {
            TraceCompat.endSection();
            return;
        }
        // Both ends are ordered in length units and then shifted by the offset. For example,
        // length 100 with f=0.2, f2=0.6 and f3=0.5 gives 70 and 110.
        float min = Math.min(f * length, f2 * length);
        float max = Math.max(f * length, f2 * length);
        float f5 = f3 * length;
        float f6 = min + f5;
        float f7 = max + f5;
        // Both ends are wrapped only when both lie past the length, so 70..110 stays as it is and
        // is split below.
        if (f6 >= length && f7 >= length) {
            f6 = GeometryUtils.floorMod(f6, length);
            f7 = GeometryUtils.floorMod(f7, length);
        }
        // Negative ends are passed through GeometryUtils.floorMod against the length.
        if (f6 < 0.0f) {
            f6 = GeometryUtils.floorMod(f6, length);
        }
        if (f7 < 0.0f) {
            f7 = GeometryUtils.floorMod(f7, length);
        }
        // Equal ends describe an empty window, so the path is cleared.
        if (f6 == f7) {
            path.reset();
        } else {
            // When start falls after end, start moves back one full length so the window crosses
            // the seam.
            if (f6 >= f7) {
                f6 -= length;
            }
            path2.reset();
            float f8 = length;
            // PathMeasure.getSegment clamps its bounds to [0, length], so this call keeps only the
            // in-range part of the window.
            pathMeasure.getSegment(f6, f7, path2, true);
            // In the example, 70..110 gives 70..100 from the first call and 0..10 from this one,
            // joined into one path.
            if (f7 > f8) {
                path3.reset();
                pathMeasure.getSegment(0.0f, f7 % f8, path3, true);
                path2.addPath(path3);
            } else if (f6 < 0.0f) {
                path3.reset();
                pathMeasure.getSegment(f6 + f8, f8, path3, true);
                path2.addPath(path3);
            }
            // Only the result is copied into the caller's path. The scratch paths stay with this
            // thread.
            path.set(path2);
        }
        TraceCompat.endSection();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // RuntimeExceptions still propagate, and only checked exceptions are swallowed. A null
        // argument is ignored.
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    public static float getDensity() {
        // Read once and cached in a static field, with no lock around it.
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = matrixPointsLocal.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = HALF_SQRT2;
        fArr[3] = f;
        fArr[2] = f;
        // Maps the origin and (h, h) and returns the distance between their images. Translation
        // cancels out, a uniform scale of 2 gives 2, and pure rotation gives 1.
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        // When the size differs, the source is recycled after scaling, so the caller must use only
        // the returned bitmap. At the same size, the input is returned untouched.
        if (bitmap.getWidth() != i || bitmap.getHeight() != i2) {
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
            bitmap.recycle();
            return createScaledBitmap;
        }
        return bitmap;
    }
}
