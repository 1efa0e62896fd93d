/*
 * One shared Kotlin lambda that turns a function descriptor into a label: its DEBUG_TEXT
 * rendering, then " | ", then the JVM signature string from RuntimeTypeMapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public final class DescriptorLabelFunction extends Lambda implements Function1 {
    public static final DescriptorLabelFunction INSTANCE = new DescriptorLabelFunction();

    public DescriptorLabelFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException, while null reaches checkNotNullParameter.
        FunctionDescriptor descriptor = (FunctionDescriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        String rendered = DescriptorRenderer.DEBUG_TEXT.render(descriptor);
        return rendered + " | " + RuntimeTypeMapper.INSTANCE.mapSignature(descriptor).asString();
    }
}
