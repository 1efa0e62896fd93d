package unnamed

/**
 * Specializes ObjectHolderBase for ActivityHolder; all behaviour comes from the base class.
 */
class StateHolder : ObjectHolderBase<ActivityHolder>()
