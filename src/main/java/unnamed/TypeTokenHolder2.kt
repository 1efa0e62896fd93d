@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * This concrete subclass binds TypeReference's type argument to FragmentFactory2.
 */
class TypeTokenHolder2 : TypeReference<FragmentFactory2>() {}
