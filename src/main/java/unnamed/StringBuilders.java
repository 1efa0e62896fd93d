/*
 * Small helpers: appendVendor and appendChar write into the caller's builder and return its full
 * contents, and newBuilder starts a fresh builder from two strings.
 */
package unnamed;

import com.hihonor.servicecore.utils.DeviceUtils;

public final class StringBuilders {
    public static String appendVendor(DeviceUtils deviceUtils, StringBuilder sb, String suffix) {
        sb.append(deviceUtils.getEM_VENDOR());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendChar(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
