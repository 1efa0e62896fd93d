/*
 * Helpers for formatting with a prefix of an argument array and for registering a BouncyCastle
 * algorithm under a concatenated value.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtils3 {
    public static final String formatArgs(Object[] objArr, int i, String str, String str2) {
        // If i exceeds the array length, the copy is padded with nulls, which format prints as
        // "null".
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    public static final void addAlgorithmName(StringBuilder sb, String str, String str2, ConfigurableProvider configurableProvider, String str3) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
    }
}
