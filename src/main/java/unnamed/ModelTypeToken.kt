package unnamed

import unnamed.TypeReference

/**
 * Subclassing TypeReference fixes the type argument to RecentCardRepository2.
 */
class ModelTypeToken : TypeReference<RecentCardRepository2>()
