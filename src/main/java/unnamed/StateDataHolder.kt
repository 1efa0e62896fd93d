/*
 * Captures KingKongFloorComponent as a Kodein type token by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference as GenericTypeRef

class StateDataHolder : GenericTypeRef<KingKongFloorComponent>()
