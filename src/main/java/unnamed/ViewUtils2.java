/*
 * Static helpers for motion and layout code: clamped interpolation of floats and ints over a
 * progress window, parsing of easing control points and function-call strings, lookup of a view or
 * its ancestor by id, and a view's on-screen bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

/**
 * ClassName:           ViewUtils2
 */
public final class ViewUtils2 {
    public static final RectF TEMP_RECT = new RectF();

    public static float interpolateFloat(float f, float f2, float f3, float f4, float f5, boolean z) {
        // When z is set and progress lies outside 0 to 1, the raw progress goes to scaleAndOffset
        // unclamped instead of snapping to an endpoint.
        if (z && (f5 < 0.0f || f5 > 1.0f)) {
            return LinearMapper.scaleAndOffset(f2, f, f5, f);
        }
        // Progress below the window start returns the start value f, and progress above the window
        // end returns the end value f2.
        if (f5 < f3) {
            return f;
        }
        if (f5 > f4) {
            return f2;
        }
        // The window is mapped to a 0 to 1 fraction; with f3 0.2, f4 0.6 and f5 0.4, the fraction
        // is 0.5.
        return LinearMapper.scaleAndOffset(f2, f, (f5 - f3) / (f4 - f3), f);
    }

    public static int interpolateInt(int i, int i2, float f, float f2, float f3) {
        if (f3 < f) {
            return i;
        }
        if (f3 > f2) {
            return i2;
        }
        // The result is cast to int, which truncates toward zero, so a computed 7.9 becomes 7.
        return (int) LinearMapper.scaleAndOffset(i2, i, (f3 - f) / (f2 - f), i);
    }

    public static float parseEasingPoint(String[] str, int i) {
        // A non-numeric entry throws NumberFormatException, and an index past the array throws
        // ArrayIndexOutOfBoundsException.
        float parseFloat = Float.parseFloat(str[i]);
        // Both bounds are inclusive, so 0 and 1 are accepted.
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    public static boolean isFunctionCall(String str, String str2) {
        // For example, "cubic(0.1,0.2)" with "cubic" gives true, while "cubic 0.1" gives false.
        return str.startsWith(str2 + "(") && str.endsWith(")");
    }

    /**
     * Checks the view itself first, then each View parent in turn. It throws
     * IllegalArgumentException, naming the id's resource, when the chain reaches a parent that is
     * not a View.
     */
    public static View findAncestorById(View view, int i) {
        // getResourceName runs before the search, so an id with no resource name throws even if a
        // matching view exists.
        String resourceName = view.getResources().getResourceName(i);
        View view2 = view;
        while (true) {
            if (view2 == null) {
                break;
            } else if (view2.getId() == i) {
                view = view2;
                break;
            } else {
                ViewParent parent = view2.getParent();
                if (parent instanceof View) {
                    view2 = (View) parent;
                } else {
                    view = null;
                    break;
                }
            }
        }
        if (view == null) {
            throw new IllegalArgumentException(ExecuteInsertFunction.concat(resourceName, " is not a valid ancestor"));
        }
        return view;
    }

    public static RectF getScreenBounds(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        int width = view.getWidth() + i;
        int height = view.getHeight() + i2;
        // A view at screen position (10, 20) with size 100 by 50 gives the rectangle (10, 20, 110,
        // 70).
        return new RectF(i, i2, width, height);
    }
}
