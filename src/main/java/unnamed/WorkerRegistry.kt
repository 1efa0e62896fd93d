/*
 * Subclasses Kodein's TypeReference to capture the AppActionHandler2 type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class WorkerRegistry : TypeReference<AppActionHandler2>()
