/*
 * Marker interface that adds no members to the reflection DeclarationDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface ScopeTag extends DeclarationDescriptor {
}
