@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to the BindingViewHolder adapter delegate and adds no members.
 */
class ResultFlowHolder : TypeReference<UniformAdapterDelegate<BindingViewHolder>>() {

}
