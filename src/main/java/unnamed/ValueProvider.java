/*
 * Supplies a Kotlin reflection ModuleDescriptor on demand through a single get method.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public interface ValueProvider {
    ModuleDescriptor get();
}
