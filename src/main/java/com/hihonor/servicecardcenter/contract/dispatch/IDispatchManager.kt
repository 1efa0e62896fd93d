/*
 * Declares how startup dispatch presenters and named rules are registered, including a default
 * presenter and dependency links between rule aliases.
 */
package com.hihonor.servicecardcenter.contract.dispatch

/**
 * 启动相关的业务链条管理对外
 */
interface IDispatchManager {

    fun registerDispatcher(dispatchPresenter: IDispatchPresenter)

    fun setDefaultDispatcher(dispatchPresenter: IDispatchPresenter)

    fun registerRule(ruleAlias: String, ruleClassI: Class<IDispatchRule>)

    fun ruleDependOn(arcTail: String, arcHead: String)

}
