/*
 * Maps Kotlin reflection objects to java.lang.reflect ones. Each function casts its argument to an
 * internal implementation type and reads the matching Java object. javaConstructor and javaMethod
 * take the same path through the callable's caller member and differ only in the member kind they
 * keep, so for one function at most one of them is non-null. Both return null when there is no
 * callable or no caller; javaField returns null when the property is not a PropertyImpl.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReflectionUtilsKt {
    /**
     * Returns the Java reflection {@link Type} for the given type, computing it when no cached one is available.
     */
    public static final Type javaType(ChartSeries type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The cast is unconditional, so an argument that is not a ReflectedType throws
        // ClassCastException; a non-null cached type is returned as is.
        Type it = ((ReflectedType) type).getJavaType();
        if (it == null) {
            // A provider that returns null falls through to computing the type.
            if (type instanceof JavaTypeProvider) {
                it = ((JavaTypeProvider) type).getJavaType();
                if (it != null) {
                    return it;
                }
            }
            it = JavaTypes.computeJavaType(type, false);
        }
        return it;
    }

    public static final <T> Constructor<T> javaConstructor(SetterBase<? extends T> function) {
        Member it;
        CallableImpl callable = ReflectionCasts.asCallableImpl(function);
        Constructor<T> constructor = null;
        Callable2 caller = callable == null ? null : callable.getCaller();
        if (caller != null) {
            it = caller.getMember();
        } else {
            it = null;
        }
        // A member of another kind, such as a Method, gives null rather than an exception.
        if (it instanceof Constructor) {
            constructor = (Constructor<T>) it;
        }
        return constructor;
    }

    public static final Field javaField(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        PropertyImpl propertyImpl = ReflectionCasts.asPropertyImpl(property);
        if (propertyImpl != null) {
            return propertyImpl.getJavaField();
        }
        return null;
    }

    public static final Method javaMethod(SetterBase<?> function) {
        Member it;
        Intrinsics.checkNotNullParameter(function, "<this>");
        CallableImpl callable = ReflectionCasts.asCallableImpl(function);
        Method method = null;
        Callable2 caller = callable == null ? null : callable.getCaller();
        if (caller != null) {
            it = caller.getMember();
        } else {
            it = null;
        }
        // A Constructor member gives null here, mirroring javaConstructor.
        if (it instanceof Method) {
            method = (Method) it;
        }
        return method;
    }
}
