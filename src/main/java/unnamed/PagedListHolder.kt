package unnamed

/**
 * Adds nothing to ObjectHolderBase; it only fixes the held type to ShelfJumpRouter.
 */
class PagedListHolder : ObjectHolderBase<ShelfJumpRouter>()
