package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallableDescriptorPredicate extends Lambda implements Function1 {
    public static final CallableDescriptorPredicate INSTANCE = new CallableDescriptorPredicate();

    @Override
    public final Object invoke(Object obj) {
        // True only for l00 descriptors. A non-xz0 argument fails the cast.
        return Boolean.valueOf(((xz0) obj) instanceof l00);
    }

    public CallableDescriptorPredicate() {
        super(1);
    }
}
