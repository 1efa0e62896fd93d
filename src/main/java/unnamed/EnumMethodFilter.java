/*
 * Predicate over reflected methods for a class. Synthetic methods always give false. For an enum
 * class, values() with no parameters and valueOf(String) also give false. Every other method gives
 * true.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import java.util.Arrays;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnumMethodFilter extends Lambda implements Function1 {
    public final ReflectJavaClass enumDescriptor;

    public EnumMethodFilter(ReflectJavaClass enumDescriptor) {
        super(1);
        this.enumDescriptor = enumDescriptor;
    }

    // Rejects synthetic methods and, for enums, the generated values() and valueOf(String).
    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        // Starts as true and only drops to false for the two enum members matched below.
        boolean stub = true;
        if (!method.isSynthetic()) {
            if (this.enumDescriptor.isEnum()) {
                ReflectJavaClass enumDescriptor2 = this.enumDescriptor;
                Objects.requireNonNull(enumDescriptor2);
                String name = method.getName();
                boolean isEnumMember;
                // Matching needs both the name and the exact parameter list, so an overload such
                // as valueOf(int) still gives true.
                if (Intrinsics.areEqual(name, "values")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "method.parameterTypes");
                    isEnumMember = parameterTypes.length == 0;
                } else if (Intrinsics.areEqual(name, "valueOf")) {
                    isEnumMember = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                } else {
                    isEnumMember = false;
                }
                if (isEnumMember) {
                    stub = false;
                }
            }
            return Boolean.valueOf(stub);
        }
        return false;
    }
}
