/*
 * Two choices of bitmap pixel format, full ARGB_8888 or smaller RGB_565.
 */
package unnamed;

public enum BitmapConfigPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
