/*
 * Receives one decode outcome; DecodeHonorUtils passes null when loading fails.
 */
package com.hihonor.express.qrcode.callback

/**
 * 解码结果接口
 */
interface IDecodeCallback {

    fun onDecodeResult(result: String?)
}
