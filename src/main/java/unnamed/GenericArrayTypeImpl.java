/*
 * Represents a generic array type by its component type; equality and hashing go through static
 * helpers, so it can be compared with any Type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and non-Type objects are never equal.
        if (obj != null && (obj instanceof Type)) {
            return xc8.R(this, (Type) obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return xc8.S(this);
    }

    @Override
    public final String toString() {
        // The component's own toString is placed between "[L" and ";".
        return "[L" + this.componentType + ';';
    }
}
