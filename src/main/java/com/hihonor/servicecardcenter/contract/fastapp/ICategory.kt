/*
 * Named group of fast apps; neither the name nor the list is nullable.
 */
package com.hihonor.servicecardcenter.contract.fastapp

interface ICategory {

    /**
     * 快应用分组名称
     */
    fun name(): String

    /**
     * 快应用列表
     */
    fun fastApps(): List<IFastApp>

}
