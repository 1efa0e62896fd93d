/*
 * Receives capture-bar clicks: picking a picture, and pressing back.
 */
package com.hihonor.express.qrcode.callback

/**
 * 拍照、回退页面关闭点击
 */
interface ICaptureBarClickCallback {

    /**
     * 选择图片
     */
    fun selectPic()

    fun backPress()
}
