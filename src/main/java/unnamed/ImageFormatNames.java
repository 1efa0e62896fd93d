/*
 * Maps format codes 1 to 4 to short names; any other code yields the string "null".
 */
package unnamed;

public final class ImageFormatNames {
    public static String toFormatName(int format) {
        return format == 1 ? "PRIV" : format == 2 ? "YUV" : format == 3 ? "JPEG" : format == 4 ? "RAW" : "null";
    }
}
