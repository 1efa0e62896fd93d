@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Adds nothing to TypeReference; it only fixes the held type to ShelfJumpRouter.
 */
class PagedListHolder : TypeReference<ShelfJumpRouter>()
