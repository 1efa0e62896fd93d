/*
 * Captures the non-null MineViewModel type as a Kodein type reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class MineViewModelTypeToken : TypeReference<MineViewModel>()
