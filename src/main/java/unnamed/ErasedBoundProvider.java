/*
 * Each invoke returns an error type of kind CANNOT_COMPUTE_ERASED_BOUND, labelled with the stored
 * eraser's toString().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.jvm.internal.Lambda;

public final class ErasedBoundProvider extends Lambda implements Function0 {
    public final TypeParameterUpperBoundEraser descriptor;

    public ErasedBoundProvider(TypeParameterUpperBoundEraser erasedBoundDescriptor) {
        super(0);
        this.descriptor = erasedBoundDescriptor;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // The eraser is only read for its string form, and no bound is computed here.
        return ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, this.descriptor.toString());
    }
}
