@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds the TypeReference base to MineViewModel and declares no members of its own.
 */
class ShelfSubtypeMineViewModel : TypeReference<MineViewModel>() {

}
