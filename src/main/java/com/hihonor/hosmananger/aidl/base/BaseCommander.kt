/*
 * Declares the abstract base that concrete commanders extend; it restates the IApiCommander
 * contract, so subclasses must implement executeCmd and may throw IOException,
 * InterruptedException or JSONException.
 */
package com.hihonor.hosmananger.aidl.base

import com.hihonor.hosmananger.aidl.model.RequestCommand

import java.io.IOException

import org.json.JSONException

abstract class BaseCommander : IApiCommander {
    /**
     * @param cmdCode 命令
     * @param params 具体参数
     */
    @Throws(IOException::class, InterruptedException::class, JSONException::class)
    abstract override fun executeCmd(
        cmdCode: String,
        params: String,
        mode: Int,
        requestCommand: RequestCommand
    )
}
