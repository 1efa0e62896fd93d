/*
 * Pairs a match test on message id and content with a handler for the message.
 */
package com.hihonor.servicecardcenter.contract.push

/**
 * 推送消息回调接口
 */
interface IPushCallback {
    fun match(msgId: String?, content: String?): Boolean
    fun onMessage(msgId: String?, content: String?)
}
