/*
 * Singleton marker descriptor implementing ye whose presence alone carries meaning. Only d and
 * toString return normally, with d delegating to ye.a.a and toString giving a fixed label; g,
 * getType and h throw IllegalStateException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Map;

public final class EnhancedTypeDescriptor implements ye {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    public final Void throwUnsupported() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public final FqName d() {
        // Unlike the other overrides this does not throw, so callers may ask the marker for d
        // without failing.
        return ye.a.a(this);
    }

    @Override
    public final Resettable g() {
        throwUnsupported();
        // Never reached because throwUnsupported always throws; this throw only ends the method
        // without a return value.
        throw null;
    }

    @Override
    public final KotlinType getType() {
        throwUnsupported();
        throw null;
    }

    @Override
    public final Map<Name, ConstantValue<?>> h() {
        throwUnsupported();
        throw null;
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
