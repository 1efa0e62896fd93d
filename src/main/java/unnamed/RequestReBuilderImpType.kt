@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecore.network.request.RequestReBuilderImp
import org.kodein.type.TypeReference

/**
 * Empty subclass that only fixes TypeReference's type argument to a nullable RequestReBuilderImp.
 */
class RequestReBuilderImpType : TypeReference<RequestReBuilderImp?>() {}
