/*
 * Lazily supplies the value ClassIdUtil derives from a source's Java type.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeArgumentSupplier extends Lambda implements Function0 {
    public final TypeSource typeSource;

    public TypeArgumentSupplier(TypeSource typeSource) {
        super(0);
        this.typeSource = typeSource;
    }

    @Override
    public final Object invoke() {
        // A null Java type makes checkNotNull throw; otherwise the type goes to
        // ClassIdUtil.fromType and that result is returned.
        Type type = this.typeSource.getJavaType();
        Intrinsics.checkNotNull(type);
        return ClassIdUtil.fromType(type);
    }
}
