package com.hihonor.express.interfaces

/**
 * match is called first and must stay cheap. Only messages it claims go on to onMessage, where
 * slow work belongs.
 */
interface IExpressPushCallback {
    /**
     * 消息匹配接口，用于回调。代码量尽可能少。
     * 判断消息是否需要自己处理。
     * 如果不是自身的消息直接返回false。
     * 此回调尽量不做耗时操作，耗时操作如需要放到onMessage实现。
     *
     * @param msgId
     * @param content
     * @return
     */
    fun match(msgId: Long, content: String):Boolean

    /**
     * 消息接收回调。
     * @param code
     * @param message
     */
    fun onMessage(code: Long, message: String)
}
