/*
 * Single-argument function used as a test on descriptors. It computes the descriptor's signature
 * with SignatureUtils and returns a Boolean that tells whether that signature is in the shared
 * signatures collection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SpecialSignatureMapper extends Lambda implements Function1 {
    public static final SpecialSignatureMapper INSTANCE = new SpecialSignatureMapper();

    public SpecialSignatureMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        FunctionDescriptor3 it = (FunctionDescriptor3) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.contains(SpecialSignatureSets.signatures, SignatureUtils.computeSignature(it));
    }
}
