/*
 * Shared constants declared on an interface, so each field is implicitly public static final and
 * is created once when the interface is initialized. Several fields are aliases of other fields
 * rather than new values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface PaintDefaults {
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;
    /**
     * PointF is mutable and each of these points is a single shared instance, so a value written
     * into any of them is seen by every reader.
     */
    public static final PointF CONTROL_POINT_A = new PointF();
    public static final PointF CONTROL_POINT_B = new PointF();
    public static final Float SIZE_LARGE = Float.valueOf(15.0f);
    public static final Float SIZE_MEDIUM = Float.valueOf(16.0f);
    public static final Float SIZE_SMALL = Float.valueOf(17.0f);
    public static final PointF START_POINT = new PointF();
    public static final PointF END_POINT = new PointF();
    public static final Float ZERO = Float.valueOf(0.0f);
    public static final PointF ORIGIN = new PointF();
    public static final ScaleXY EMPTY_PATH = new ScaleXY();
    public static final Float ONE_F = Float.valueOf(1.0f);
    /**
     * DEFAULT_SIZE and DEFAULT_SCALE hold the very same boxed object as ZERO, so all three compare
     * equal with == as well as with equals.
     */
    public static final Float DEFAULT_SIZE = ZERO;
    public static final Float DEFAULT_SCALE = DEFAULT_SIZE;
    public static final Float TWO_F = Float.valueOf(2.0f);
    public static final Float THREE_F = Float.valueOf(3.0f);
    public static final Float FOUR_F = Float.valueOf(4.0f);
    public static final Float FIVE_F = Float.valueOf(5.0f);
    public static final Float SIX_F = Float.valueOf(6.0f);
    public static final Float SEVEN_F = Float.valueOf(7.0f);
    public static final Float EIGHT_F = Float.valueOf(8.0f);
    public static final Float NINE_F = Float.valueOf(9.0f);
    public static final Float TEN_F = Float.valueOf(10.0f);
    public static final Float ELEVEN_F = Float.valueOf(11.0f);
    public static final Float TWELVE_F = Float.valueOf(12.0f);
    public static final Float TWELVE_POINT_ONE_F = Float.valueOf(12.1f);
    public static final Float THIRTEEN_F = Float.valueOf(13.0f);
    public static final Float FOURTEEN_F = Float.valueOf(14.0f);
    /**
     * These aliases take the values as declared: DEFAULT_SIZE_ALIAS is 15, DEFAULT_SCALE_ALIAS is
     * 16 and DEFAULT_WIDTH is 17.
     */
    public static final Float DEFAULT_SIZE_ALIAS = SIZE_LARGE;
    public static final Float DEFAULT_SCALE_ALIAS = SIZE_MEDIUM;
    public static final Float DEFAULT_WIDTH = SIZE_SMALL;
    public static final Float EIGHTEEN_F = Float.valueOf(18.0f);
    public static final ColorFilter CLEAR_FILTER = new ColorFilter();
    public static final Integer[] EMPTY_ARRAY = new Integer[0];
    public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * Created at initialization as a 1 by 1 bitmap that stores only alpha.
     */
    public static final Bitmap BLANK_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
