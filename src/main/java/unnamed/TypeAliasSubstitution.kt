/*
 * Records one level of type-alias expansion: the alias descriptor, its arguments and a map from
 * type parameters to arguments. A parent link chains the levels, so containsDescriptor checks this
 * level and then each parent in turn.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

class TypeAliasSubstitution private constructor(
    private val parent: TypeAliasSubstitution?, val descriptor: xo7,
    /**
     * Type arguments of [descriptor].
     */
    val arguments: List<iq7>,
    val substitution: Map<TypeParameterDescriptor, iq7>) {
    fun containsDescriptor(descriptor: xo7): Boolean {
        return this.descriptor == descriptor || parent != null && parent.containsDescriptor(descriptor)
    }

    companion object {
        fun buildSubstitution(parent: TypeAliasSubstitution?, typeAliasDescriptor: xo7,
                              arguments: List<iq7>): TypeAliasSubstitution {
            // zip stops at the shorter list, so unmatched parameters or arguments are left out of
            // the map.
            val substitution = typeAliasDescriptor.h().parameters.map { obj: TypeParameterDescriptor -> obj.a() }.zip(arguments).toMap()
            return TypeAliasSubstitution(parent, typeAliasDescriptor, arguments, substitution)
        }
    }
}
