package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntTypeFactory extends vc3 {
    public IntTypeFactory(int value) {
        super(value);
    }

    /**
     * Returns the module's built-in int type whatever value was given.
     */
    @Override
    public final pv3 a(qf4 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        i47 intType = module.m().o();
        Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
        return intType;
    }
}
