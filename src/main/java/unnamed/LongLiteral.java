/*
 * Constant holding a boxed long. Its a method resolves the type to the Long type from the module's
 * built-ins via u(kh5.LONG), and toString renders the value as a conversion expression.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LongLiteral extends vc3 {
    public LongLiteral(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final KotlinType a(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        xu3 builtIns = moduleDescriptor.m();
        Objects.requireNonNull(builtIns);
        SimpleType type = builtIns.u(kh5.LONG);
        if (type == null) {
            xu3.a(59);
            throw null;
        }
        return type;
    }

    @Override
    public final String toString() {
        // Example: a value of 42 prints as "42.toLong()".
        return ((Number) a_4).longValue() + ".toLong()";
    }
}
