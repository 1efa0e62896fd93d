package unnamed

import com.hihonor.servicecore.network.request.RequestReBuilderImp
import org.kodein.type.TypeReference

/**
 * Empty subclass that only fixes TypeReference's type argument to a nullable RequestReBuilderImp.
 */
class RequestReBuilderImpType : TypeReference<RequestReBuilderImp?>() {}
