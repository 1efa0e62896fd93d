/*
 * Contract for adding and removing presenters, registering rule classes under aliases and
 * declaring rule dependencies.
 */
package com.hihonor.express.presentation.dispatch.api

interface IDispatchManager {
    fun addPresenter(presenter: IDispatchPresenter)
    fun removePresenter(presenter: IDispatchPresenter)
    fun registerRule(alias: String, rule: Class<IDispatchRule>)
    fun ruleDependOn(current: String, dependByNode: String)
}
