/*
 * Fixes Kodein's TypeReference to Any as a named reusable subclass, with visibility checks
 * suppressed for the file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class DefaultObjectValue : TypeReference<Any>()
