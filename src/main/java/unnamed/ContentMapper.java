/*
 * Stateless one-argument function, shared through INSTANCE, that casts its argument to
 * FunctionDescriptor3, rejects null and returns DescriptorChecker.check for it; an argument of
 * another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentMapper extends Lambda implements Function1 {
    public static final ContentMapper INSTANCE = new ContentMapper();

    public ContentMapper() {
        super(1);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        FunctionDescriptor3 functionDescriptor3 = (FunctionDescriptor3) obj;
        Intrinsics.checkNotNullParameter(functionDescriptor3, "it");
        return DescriptorChecker.check(functionDescriptor3);
    }
}
