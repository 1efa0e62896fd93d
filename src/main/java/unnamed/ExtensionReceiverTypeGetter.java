/*
 * Stateless function, shared through INSTANCE, that maps a function descriptor to the type of its
 * extension receiver.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtensionReceiverTypeGetter extends Lambda implements Function1 {
    public static final ExtensionReceiverTypeGetter INSTANCE = new ExtensionReceiverTypeGetter();

    public ExtensionReceiverTypeGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to FunctionDescriptor3, so an input of another type throws
        // ClassCastException, and null fails the parameter check below.
        FunctionDescriptor2 functionDescriptor2 = (FunctionDescriptor3) obj;
        Intrinsics.checkNotNullParameter(functionDescriptor2, "it");
        ServiceCardItem extensionReceiverType = functionDescriptor2.getExtensionReceiverType();
        // A descriptor without an extension receiver throws a NullPointerException here instead of
        // returning null.
        Intrinsics.checkNotNull(extensionReceiverType);
        KotlinType type = extensionReceiverType.getType();
        Intrinsics.checkNotNullExpressionValue(type, "it.extensionReceiverParameter!!.type");
        return type;
    }
}
