package unnamed

/**
 * Adds no members; it only fixes ObjectHolderBase's type argument to HttpClient.
 */
class ListItemDelegate : ObjectHolderBase<HttpClient>()
