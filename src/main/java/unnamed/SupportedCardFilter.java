/*
 * Kotlin one-argument predicate that takes a RequestBuilder and returns true when the declaration
 * descriptor of its constructor is a ViewDataSource or a TypeParameterDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportedCardFilter extends Lambda implements Function1 {
    public static final SupportedCardFilter INSTANCE = new SupportedCardFilter();

    public SupportedCardFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a RequestBuilder; the
        // null check comes after it.
        AbstractRequestBuilder it = (RequestBuilder) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Annotated annotated = it.getConstructor().getDeclarationDescriptor();
        return (annotated instanceof ViewDataSource) || (annotated instanceof TypeParameterDescriptor);
    }
}
