/*
 * Captures PersonNavigator as a Kodein type reference for bindings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ItemTypeToken : TypeReference<PersonNavigator>()
