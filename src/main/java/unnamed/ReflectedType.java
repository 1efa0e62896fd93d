/*
 * Named value that holds a Java Class and picks a TypeHolder for it. Primitives get
 * ClassTypeHolder2, array classes get ArrayTypeHolder, wildcard types get WildcardTypeHolder, and
 * everything else gets ClassifierTypeHolder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectedType extends NamedValue implements ContextProvider3 {
    public final Class<?> type;

    public ReflectedType(Name key2, Class<?> cls) {
        super(key2);
        this.type = cls;
    }

    @Override
    public final TypeHolder getDispatcher() {
        Class<?> cls = this.type;
        Intrinsics.checkNotNullParameter(cls, "type");
        // The primitive check comes first, so int.class and similar classes never reach the array
        // or classifier branches.
        if (cls.isPrimitive()) {
            return new ClassTypeHolder2(cls);
        }
        boolean genericArray = (Object) cls instanceof GenericArrayType;
        return (genericArray || cls.isArray()) ? new ArrayTypeHolder(cls) : (Object) cls instanceof WildcardType ? new WildcardTypeHolder((WildcardType) (Object) cls) : new ClassifierTypeHolder(cls);
    }
}
