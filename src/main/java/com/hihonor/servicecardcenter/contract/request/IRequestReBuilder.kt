/*
 * Registers request processors under an interface name and looks them up, with a nullable lookup
 * result.
 */
package com.hihonor.servicecardcenter.contract.request

/**
 * 拦截器的构建器
 */
interface IRequestReBuilder {
    fun getProcessor(interfaceName: String): IRequestProcessor?
    fun registerReqProcessor(interfaceName: String, processor: IRequestProcessor)
}
