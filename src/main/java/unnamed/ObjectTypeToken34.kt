/*
 * Kodein type reference capturing Any, used to key DI lookups by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

public class ObjectTypeToken34 : TypeReference<Any>()
