/*
 * Adapts a two-argument Kotlin function into a Comparator. The function's numeric result,
 * converted with intValue, becomes the comparison result.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator2 implements Comparator {
    public final Function2 function;

    public FunctionComparator2(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }
}
