/*
 * Express data snapshot: item count, item list, and whether to show the card.
 */
package com.hihonor.servicecardcenter.contract.express

interface IExpressInfo {

    /**
     * 快递数量
     *
     */
    fun count(): Int

    /**
     * 快递数据列表
     *
     */
    fun expressList(): List<Any?>

    /**
     * 是否需要显示快递卡片
     *
     */
    fun sendExpressNotification(): Boolean

}
