package unnamed

/**
 * Adds no members; all behaviour comes from ObjectHolderBase.
 */
class WeiboLiveData : ObjectHolderBase<FragmentFactory3>()
