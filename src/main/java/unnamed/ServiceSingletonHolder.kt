@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to NativeParamChecker and adds no members of its own.
 */
class ServiceSingletonHolder : TypeReference<NativeParamChecker>() {

}
