/*
 * Captures the type h65 as a Kodein TypeReference for use in binding lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class SingletonTypeToken : TypeReference<h65>()
