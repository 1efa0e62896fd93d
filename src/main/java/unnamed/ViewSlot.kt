package unnamed

/**
 * Distinct ObjectHolderBase subtype whose held value is a FragmentProvider.
 */
class ViewSlot : ObjectHolderBase<FragmentProvider>()
