/*
 * Extends Kodein's TypeReference with Any so the generic type Any can be captured.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference as TypeHolder

class ObjectTypeHolder : TypeHolder<Any>()
