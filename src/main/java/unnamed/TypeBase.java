/*
 * Abstract type whose text form lists each annotation in brackets, then N0(), then L0() joined in
 * angle brackets when it is non-empty, then "?" when O0() is true. R0 and T0 route to makeNullable
 * and replaceAnnotations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class TypeBase extends ut7 implements k47, cp7 {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ye annotation : getAnnotations()) {
            sb.append("[" + l71.c_3.M(annotation, null) + "] ");
        }
        sb.append(N0());
        if (!L0().isEmpty()) {
            // A limit of -1 joins every element. For example, N0() giving "A", elements printing
            // as "B" and "C", and O0() true produce "A<B, C>?".
            CollectionsKt.joinTo(L0(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (O0()) {
            sb.append("?");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    public TypeBase() {
        super(null);
    }

    public abstract TypeBase makeNullable(boolean z);

    public abstract TypeBase replaceAnnotations(gp7 annotations);

    @Override
    public ut7 R0(boolean z) {
        return makeNullable(z);
    }

    @Override
    public ut7 T0(gp7 annotations) {
        return replaceAnnotations(annotations);
    }
}
