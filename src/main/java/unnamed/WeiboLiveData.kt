package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members; all behaviour comes from TypeReference.
 */
class WeiboLiveData : TypeReference<FragmentFactory3>()
