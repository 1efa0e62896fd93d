package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonStaticMemberFilter extends Lambda implements Function1 {
    public static final NonStaticMemberFilter INSTANCE = new NonStaticMemberFilter();

    public NonStaticMemberFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        lg3 it = (hg3) obj;
        // Returns true only for members whose isStatic() is false.
        return Boolean.valueOf(!it.isStatic());
    }
}
