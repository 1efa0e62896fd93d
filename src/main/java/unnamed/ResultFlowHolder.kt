package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to the BindingViewHolder adapter delegate and adds no members.
 */
class ResultFlowHolder : TypeReference<UniformAdapterDelegate<BindingViewHolder>>() {

}
