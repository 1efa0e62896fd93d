package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyModuleConfigurer extends Lambda implements Function1 {
    public static final PrivacyModuleConfigurer INSTANCE = new PrivacyModuleConfigurer();

    public PrivacyModuleConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        xt0.b builder = (xt0.b) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // Adds the three privacy modules to the builder in this order, each with the same false
        // flag.
        xt0.b.a.a(builder, PrivacyProtocolModule2.module, false, 2, null);
        xt0.b.a.a(builder, PrivacyProtocolDataModuleHolder.privacyProtocolDataModule, false, 2, null);
        xt0.b.a.a(builder, ModuleHolder.INSTANCE, false, 2, null);
        return Unit.INSTANCE;
    }
}
