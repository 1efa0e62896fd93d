/*
 * Blocks property writes once the options object's a_4 flag is set: b then throws
 * IllegalStateException, and before that it returns normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReadOnlyOptionsGuard extends k35<Object> {
    public final t71 options;

    @Override
    public final void b(KProperty property) {
        // A null property throws before the flag is checked.
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.options.a_4) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
    }

    public ReadOnlyOptionsGuard(Object obj, t71 options) {
        super(obj);
        this.options = options;
    }
}
