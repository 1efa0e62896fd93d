/*
 * A Kodein type reference that captures SyncTrigger as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class SyncTriggerTypeToken : TypeReference<SyncTrigger>()
