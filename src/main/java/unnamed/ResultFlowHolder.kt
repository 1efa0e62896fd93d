package unnamed

/**
 * Binds lq7 to the BindingViewHolder adapter delegate and adds no members.
 */
class ResultFlowHolder : lq7<UniformAdapterDelegate<BindingViewHolder>>() {

}
