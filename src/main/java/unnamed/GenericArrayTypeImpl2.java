/*
 * Represents an array type whose element is any reflective Type. Equality depends only on the
 * component type, so it matches any GenericArrayType implementation with an equal component.
 * hashCode uses that same component, which keeps the two consistent.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GenericArrayTypeImpl2 implements GenericArrayType, Type {
    public final Type componentType;

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }

    public GenericArrayTypeImpl2(Type type) {
        Intrinsics.checkNotNullParameter(type, "elementType");
        this.componentType = type;
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        // The name is the component's name followed by "[]". For example, if nameOf returns "T",
        // the result is "T[]".
        sb.append(TypeNames.nameOf(this.componentType));
        sb.append("[]");
        return sb.toString();
    }
}
