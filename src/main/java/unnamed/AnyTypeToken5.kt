/*
 * Holder whose TypeReference captures the nullable type Any? for Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken5 : TypeReference<Any?>()
