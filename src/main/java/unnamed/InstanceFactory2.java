package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory2 extends Lambda implements Function0 {
    public static final InstanceFactory2 INSTANCE = new InstanceFactory2();

    public InstanceFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HosCrashHandler();
    }
}
