package unnamed

import org.kodein.type.TypeReference

/**
 * ObjectTypeToken
 *
 */
internal class ObjectTypeToken15 : TypeReference<Any?>()
