package unnamed

/**
 * Specializes ObjectHolderBase for SmallGameManager; all behaviour comes from the base class.
 */
class ObservableHolder : ObjectHolderBase<SmallGameManager>()
