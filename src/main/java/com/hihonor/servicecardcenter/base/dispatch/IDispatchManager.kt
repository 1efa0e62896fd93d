/*
 * Declares how dispatch presenters, a fallback presenter, aliased rule classes and dependencies
 * between named rules are registered.
 */
package com.hihonor.servicecardcenter.base.dispatch

interface IDispatchManager {
    fun registerDispatcher(presenter: IDispatchPresenter)
    fun setDefaultDispatcher(presenter: IDispatchPresenter)
    fun registerRule(aliasName: String, rule: Class<IDispatchRule>)
    fun ruleDependOn(ruleName: String, dependOnRuleName: String)
}
