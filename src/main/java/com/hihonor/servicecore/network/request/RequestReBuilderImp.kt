/*
 * Keeps request processors in an in-memory map keyed by interface name, filled by registration and
 * read by lookup.
 */
package com.hihonor.servicecore.network.request

import com.hihonor.servicecore.utils.LogUtils

class RequestReBuilderImp : IRequestReBuilder {

    private val processorMap = HashMap<String, IRequestProcessor>()

    override fun getProcessor(interfaceName: String): IRequestProcessor? {
        LogUtils.d(
            "RequestRebuild getProcessor interfaceName : %s", interfaceName
        )
        // Names that were never registered return null.
        return processorMap[interfaceName]
    }

    override fun registerReqProcessor(interfaceName: String, processor: IRequestProcessor) {
        LogUtils.d("RequestRebuild registerReqProcessor interfaceName : %s", interfaceName)
        // Registering a name that already exists replaces the earlier processor.
        processorMap[interfaceName] = processor
    }
}
