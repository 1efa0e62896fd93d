package unnamed

import unnamed.TypeReference

/**
 * Nullable Any?, kept distinct from the non-null ObjectTypeToken36 token.
 */
class AnyTypeToken15 : TypeReference<Any?>()
