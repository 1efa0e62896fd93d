/*
 * Destroy hook that takes an optional callback to run once it finishes.
 */
package com.hihonor.servicecardcenter.contract.feature

/**
 * 多进程销毁回调接口
 */
interface IDestroyCallback {
    fun destroy(finish: (() -> Unit)?)
}
