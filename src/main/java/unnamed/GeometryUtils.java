/*
 * Static helpers for adding points, clamping values, floor-style modulo on truncated floats, and
 * collecting a Lottie key path match.
 */
package unnamed;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

import com.airbnb.lottie.model.KeyPath;

import android.graphics.PointF;

import java.util.List;

/**
 * Math helpers for points and values, and path matching.
 */
public final class GeometryUtils {
    public static PointF scratch = new PointF();

    public static PointF add(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static float clamp(float x, float min, float max) {
        return Math.max(min, Math.min(max, x));
    }

    public static int clampByte(int x) {
        return Math.max(0, Math.min(255, x));
    }

    public static int floorMod(float a, float b) {
        int x = (int) a;
        int y = (int) b;
        int quotient = x / y;
        // Both inputs are truncated toward zero first, and a divisor that truncates to 0 throws
        // ArithmeticException. When the signs differ and the division is inexact, the quotient is
        // lowered by one; e.g. floorMod(-7, 3) gives quotient -2, then -7 - (-3 * 3) = 2.
        if ((x ^ y) >= 0 || x % y == 0) {
            return x - (y * quotient);
        }
        return x - ((quotient - 1) * y);
    }

    public static void collectMatching(KeyPath path, int depth, List<KeyPath> matches, KeyPath currentPath, KeyPathElementContent element) {
        if (path.matches(element.getName(), depth)) {
            matches.add(currentPath.addKey(element.getName()).resolve(element));
        }
    }

}
