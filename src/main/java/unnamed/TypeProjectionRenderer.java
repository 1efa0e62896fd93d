/*
 * Function1 that renders one type projection as text, for use wherever a function from projection
 * to string is needed.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeProjectionRenderer extends Lambda implements Function1 {
    public final DescriptorRenderer renderer;

    public TypeProjectionRenderer(DescriptorRenderer typeRenderer) {
        super(1);
        this.renderer = typeRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        ZipSourceSpec iq = (ZipSourceSpec) obj;
        String invoke;
        Intrinsics.checkNotNullParameter(iq, "it");
        // When isReady is true the result is just "*", and the type is not rendered.
        if (iq.isReady()) {
            invoke = "*";
        } else {
            DescriptorRenderer typeRenderer = this.renderer;
            KotlinType m = iq.getType();
            Intrinsics.checkNotNullExpressionValue(m, "it.type");
            invoke = typeRenderer.renderType(m);
            // Only non-invariant projections get a prefix: the variance's text, a space, then the
            // rendered type, for example "out Foo"; an invariant one yields the bare type.
            if (iq.getSource() != Variance.INVARIANT) {
                invoke = iq.getSource() + " " + invoke;
            }
        }
        return invoke;
    }
}
