@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecore.network.request.IRequestReBuilder
import org.kodein.type.TypeReference

/**
 * Holds one IRequestReBuilder through TypeReference and adds no members.
 */
class RequestReBuilderHolder : TypeReference<IRequestReBuilder>()
