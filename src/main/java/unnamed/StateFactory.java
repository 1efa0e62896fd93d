/*
 * Zero-argument function that builds JvmBuiltIns settings for the module it was created with,
 * returning a new Settings object on each invoke.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFactory extends Lambda implements Function0 {
    public final ModuleDescriptor module;
    public final boolean enabled;

    public StateFactory(ModuleDescriptor moduleDescriptor) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        module = moduleDescriptor;
        enabled = true;
    }

    /**
     * Each call builds a new JvmBuiltIns.Settings for the module with enabled always true.
     */
    @Override
    public final Object invoke() {
        return new JvmBuiltIns.Settings(module, enabled);
    }
}
