package com.hihonor.servicecardcenter.contract.express

/**
 * FLAG marks the outcome, success or an error code; IExpressControl uses Boolean.
 */
interface IExpressCallback<FLAG, DATA> {

    /**
     * 回调
     *
     * @param flag  标记[success, errorCode]
     * @param data  数据
     */
    fun onCallbackResult(flag: FLAG, data: DATA)

}
