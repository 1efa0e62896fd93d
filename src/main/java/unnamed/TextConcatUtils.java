/*
 * Static string builders: plain concatenation ending in a boolean written as true or false, and
 * appending a KeySpec's class plus a suffix.
 */
package unnamed;

import java.security.spec.KeySpec;

public final class TextConcatUtils {
    public static String concatWithFlag(String str, String str2, String str3, boolean z) {
        return str + str2 + str3 + z;
    }

    public static String appendKeySpecClass(KeySpec keySpec, StringBuilder sb, String str) {
        sb.append(keySpec.getClass());
        sb.append(str);
        return sb.toString();
    }
}
