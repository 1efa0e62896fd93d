package unnamed

import com.hihonor.servicecore.network.request.RequestReBuilderImp

/**
 * Empty subclass that only fixes lq7's type argument to a nullable RequestReBuilderImp.
 */
class RequestReBuilderImpType : lq7<RequestReBuilderImp?>() {}
