package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an error type of kind CANNOT_COMPUTE_ERASED_BOUND, labelled with the descriptor's
 * string form.
 */
public final class ErasedBoundProvider extends Lambda implements Function0 {
    public final ErasedBoundDescriptor descriptor;

    public ErasedBoundProvider(ErasedBoundDescriptor erasedBoundDescriptor) {
        super(0);
        this.descriptor = erasedBoundDescriptor;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, this.descriptor.toString());
    }
}
