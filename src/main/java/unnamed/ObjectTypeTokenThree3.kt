/*
 * Subclasses Kodein's TypeReference to capture Any, with visibility errors suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenThree : TypeReference<Any>()
