package com.hihonor.hos.api.appdownload.callback

/**
 * 广告下载或取回回调
 */
interface IDownOrRecallCallback {
    /**
     * 回调广告下载或取回操作的结果
     *
     * @param code 错误码
     * @param msg 错误信息
     * @param data 返回数据
     */
    fun onResult(code: Int?, msg: String?, data: String? = null)
}
