/*
 * Subclassing Kodein's TypeReference keeps ActivityLifecycleHook available as a runtime type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class LayoutTypeToken : TypeReference<ActivityLifecycleHook>()
