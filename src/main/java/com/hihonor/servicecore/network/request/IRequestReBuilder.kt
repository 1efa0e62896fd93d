package com.hihonor.servicecore.network.request

/**
 * 请求加工
 */
interface IRequestReBuilder {
    /**
     * @param name 接口名称
     * @param processor 对应interface请求的处理方式
     */
    fun registerReqProcessor(name: String, processor: IRequestProcessor)

    /**
     * @param interfaceName 接口名称
     * @return 对应接口名称的加工方式
     */
    fun getProcessor(interfaceName: String): IRequestProcessor?
}
