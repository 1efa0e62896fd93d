/*
 * Predicate, shared through a single instance, testing whether a type is a type parameter whose
 * container is a ViewDataSource.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeCheckPredicate2 extends Lambda implements Function1 {
    public static final TypeCheckPredicate2 instance = new TypeCheckPredicate2();

    public TypeCheckPredicate2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails for arguments that are not AbstractRequestBuilder. The result is false
        // for a null descriptor and true only for a TypeParameterDescriptor contained in a
        // ViewDataSource.
        BaseType type = (AbstractRequestBuilder) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        Annotated descriptor = type.getConstructor().getDescriptor();
        return descriptor != null && descriptor instanceof TypeParameterDescriptor
                && ((TypeParameterDescriptor) descriptor).getContainer() instanceof ViewDataSource;
    }
}
