package unnamed

/**
 * Fixes the ObjectHolderBase type parameter to FastServiceManager and adds no members.
 */
class ScopeTypeToken : ObjectHolderBase<FastServiceManager>()
