package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BuiltInTypeProvider extends fp0<Void> {
    public BuiltInTypeProvider() {
        super(null);
    }

    @Override
    public pv3 a(qf4 moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        i47 type = moduleDescriptor.m().p().U0_2(true);
        // This method never returns null: xu3.a(49) runs first, and the throw ends the branch.
        if (type == null) {
            xu3.a(49);
            throw null;
        }
        return type;
    }
}
