package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class az3 extends Lambda<bj0> implements Function1<pv3, bj0> {

    public static final az3 a = new az3();

    public az3() {
        super(1);
    }

    @Override
    public bj0 invoke(pv3 type) {
        yj0 descriptor = type.N0().a();
        // Returns the descriptor only when it is a bj0, otherwise null.
        return descriptor instanceof bj0 ? (bj0) descriptor : null;
    }
}
