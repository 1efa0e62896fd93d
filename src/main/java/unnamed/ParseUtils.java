/*
 * Parses an integer; any failure, such as null or non-numeric text, reports the exception's class
 * name and yields -1.
 */
package unnamed;

public final class ParseUtils {
    public static int paseIntSafely(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            StringBuilder builder = StringBuilderFactory.create("paseInt error ");
            builder.append(e.getClass().getSimpleName());
            AppUtils2.reportError("Util", builder.toString());
            return -1;
        }
    }
}
