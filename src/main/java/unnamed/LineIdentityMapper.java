/*
 * Stateless shared function that returns its String argument unchanged; a null line is rejected,
 * and a non-String argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineIdentityMapper extends Lambda implements Function1 {
    public static final LineIdentityMapper INSTANCE = new LineIdentityMapper();

    public LineIdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "line");
        return str;
    }
}
