/*
 * Stateless singleton that wraps any string longer than one character as "L" + s + ";" and returns
 * one-character strings unchanged. For example, "a/B" becomes "La/B;" and "I" stays "I".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorWrapper extends Lambda implements Function1 {
    public static final DescriptorWrapper INSTANCE = new DescriptorWrapper();

    public DescriptorWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str.length() > 1 ? "L" + str + ";" : str;
    }
}
