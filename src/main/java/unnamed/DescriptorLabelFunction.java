package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorLabelFunction extends Lambda implements Function1 {
    public static final DescriptorLabelFunction INSTANCE = new DescriptorLabelFunction();

    public DescriptorLabelFunction() {
        super(1);
    }

    /**
     * Builds a label from the rendered descriptor and its mapped signature, joined by " | ". A
     * null argument fails the non-null check.
     */
    @Override
    public final Object invoke(Object obj) {
        MemberDescriptor descriptor = (MemberDescriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        String rendered = DescriptorRenderers.RENDERER.render(descriptor);
        return rendered + " | " + SignatureMapper.mapSignature(descriptor).asString();
    }
}
