/*
 * Keeps a name-to-processor registry, so request handling can look up the processor registered for
 * an interface name.
 */
package com.hihonor.servicecardcenter.http.request

import com.hihonor.servicecardcenter.contract.request.IRequestProcessor
import com.hihonor.servicecardcenter.contract.request.IRequestReBuilder

import com.hihonor.servicecore.utils.LogUtils as Logger

class RequestReBuilderImp : IRequestReBuilder {

    private val processorMap: MutableMap<String, IRequestProcessor> = HashMap()
    override fun registerReqProcessor(
            interfaceName: String,
            processor: IRequestProcessor
    ) {
        Logger.d("RequestRebuild registerReqProcessor interfaceName : %s", interfaceName)
        // Registering the same name again replaces the earlier processor, and getProcessor returns
        // null for names never registered.
        processorMap[interfaceName] = processor
    }

    override fun getProcessor(interfaceName: String): IRequestProcessor? {
        Logger.d("RequestRebuild getProcessor interfaceName : %s", interfaceName)
        return processorMap[interfaceName]
    }

}
