package unnamed

import com.hihonor.servicecore.network.request.IRequestReBuilder

/**
 * Holds one IRequestReBuilder through ObjectHolderBase and adds no members.
 */
class RequestReBuilderHolder : ObjectHolderBase<IRequestReBuilder>()
