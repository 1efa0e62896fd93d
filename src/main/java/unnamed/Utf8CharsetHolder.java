/*
 * Caches the UTF-8 Charset in a static field, checking at class setup that the lookup gave a
 * non-null value.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public final class Utf8CharsetHolder {
    public static final Charset UTF_8;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(\"UTF-8\")");
        UTF_8 = forName;
    }
}
