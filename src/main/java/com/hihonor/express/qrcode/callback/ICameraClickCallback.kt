package com.hihonor.express.qrcode.callback

/**
 * 闪光灯调整接口
 */
interface ICameraClickCallback {

    /**
     * 闪光灯点击
     */
    fun lightPress()
}
