@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * The anonymous-style subclass records SmallGameManager as its superclass type argument, which
 * the adapter reads for lookup.
 */
class ShelfTypeToken : TypeReference<SmallGameManager>()
