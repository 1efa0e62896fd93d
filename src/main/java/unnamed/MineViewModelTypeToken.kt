package unnamed

import unnamed.TypeReference

/**
 * A subclass, so MineViewModel stays readable from the generic superclass.
 */
internal class MineViewModelTypeToken : TypeReference<MineViewModel>()
