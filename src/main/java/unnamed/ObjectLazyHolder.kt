package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to Any and adds no members of its own.
 */
class ObjectLazyHolder : TypeReference<Any>() {

}
