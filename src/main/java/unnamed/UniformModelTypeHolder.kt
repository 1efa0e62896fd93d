@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import org.kodein.di.DIAware

/**
 * Declaring a subclass keeps the DIAware type argument in the generic superclass, which erasure
 * would otherwise drop.
 */
class UniformModelTypeHolder : TypeReference<DIAware>()
