/*
 * Captures the nullable ShelfJumper type as a Kodein TypeReference; the suppressions allow
 * subclassing it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ShelfJumperTypeToken : TypeReference<ShelfJumper?>()
