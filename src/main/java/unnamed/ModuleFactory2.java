package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactory2 extends Lambda implements Function1 {
    public static final ModuleFactory2 INSTANCE = new ModuleFactory2();
    public ModuleFactory2(){
        super(1);

    } @Override
    public final Object invoke(Object o) {
        ContextReceiver2 $this$singleton = (ContextReceiver2) o;
        Intrinsics.checkNotNullParameter($this$singleton, "$this$singleton");

        // Each call builds a new launcher. The receiver is only null-checked.
        return new PrivacyActivityLauncher();

    }

}
