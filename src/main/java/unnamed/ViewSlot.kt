@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Distinct TypeReference subtype whose held value is a FragmentProvider.
 */
class ViewSlot : TypeReference<FragmentProvider>()
