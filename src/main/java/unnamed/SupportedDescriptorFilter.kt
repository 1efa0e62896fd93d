/*
 * Predicate that accepts a callable member only if its kind is DECLARATION, which excludes fake
 * overrides and delegated or synthesized members. Its containing class, cast to ClassDescriptor,
 * must also pass owner.builders.isMutableCollection.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class SupportedDescriptorFilter(
    private val owner: ClassScopeOwner,
) : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        return descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION &&
                owner.builders.isMutableCollection(descriptor.containingDeclaration as ClassDescriptor)
    }
}
