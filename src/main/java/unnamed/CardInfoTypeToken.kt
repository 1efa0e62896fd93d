/*
 * Subclassing TypeReference keeps SmallGameManager readable at runtime despite generic type
 * erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class CardInfoTypeToken : TypeReference<SmallGameManager>()
