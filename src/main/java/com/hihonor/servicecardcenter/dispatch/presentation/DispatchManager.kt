/*
 * Keeps the dispatch registries. Rule aliases map to rule classes and become vertices in the
 * factory's shared rule graph, and dependencies become arcs in that graph. Presenters live in a
 * set held by the companion, so every instance shares them. findPresenter returns the first
 * registered presenter whose match accepts the intent, falls back to the default one, and resets
 * the previously chosen presenter when the choice changes.
 */
package com.hihonor.servicecardcenter.dispatch.presentation

import android.content.Intent
import android.util.AndroidRuntimeException
import com.hihonor.servicecardcenter.base.dispatch.IDispatchManager
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecore.utils.Logger
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class DispatchManager : IDispatchManager {

    override fun ruleDependOn(arcTail: String, arcHead: String) {
        Logger.d(TAG, "ruleDependOn arcHead: $arcHead, arcTail:$arcTail")
        DispatchRuleFactory.ruleGraph.addArc(arcTail, arcHead)
        // A null sort result is treated as a cycle; for example, adding A→B after B→A fails here.
        // The arc is not removed here before the exception is thrown.
        if (DispatchRuleFactory.ruleGraph.topologicalSort() == null) {
            throw AndroidRuntimeException("Circular dependency between $arcTail and $arcHead")
        }
    }

    /**
     * 注册分发器
     */
    override fun registerDispatcher(dispatchPresenter: IDispatchPresenter) {
        Logger.d(TAG, "registerDispatcher:$dispatchPresenter")
        // Because this is a set, registering an equal presenter twice keeps a single entry.
        dispatchPresenters.add(dispatchPresenter)
    }

    override fun registerRule(ruleAlias: String, ruleClassI: Class<IDispatchRule>) {
        Logger.d(TAG, "registerRule:$ruleAlias$ruleClassI")
        // Registering an alias again replaces its class.
        DispatchRuleFactory.ruleMap[ruleAlias] = ruleClassI
        DispatchRuleFactory.ruleGraph.addVertex(ruleAlias)
    }

    /**
     * 设置默认分发器
     */
    override fun setDefaultDispatcher(dispatchPresenter: IDispatchPresenter) {
        Logger.d(TAG, "setDefaultDispatcher:$dispatchPresenter")
        defaultIDispatchPresenter = dispatchPresenter
    }

    companion object {
        private const val TAG = "DispatchManager"
        private val dispatchPresenters = HashSet<IDispatchPresenter>()
        private var defaultIDispatchPresenter: IDispatchPresenter? = null
        /**
         * The presenter returned by the last successful match. It is reset when a different
         * presenter matches.
         */
        private var preDispatchPresenter: IDispatchPresenter? = null

        fun findPresenter(intent: Intent?): IDispatchPresenter? {
            Logger.d(TAG, "dispatcher iDispatchPresenter is $dispatchPresenters")
            // HashSet iteration order is not registration order, so when several presenters match,
            // which one wins is not fixed.
            for (iDispatchPresenter in dispatchPresenters) {
                if (iDispatchPresenter.match(intent)) {
                    if (iDispatchPresenter != preDispatchPresenter) {
                        // The old presenter is reset with no activity before the switch. Falling
                        // back to the default presenter leaves this field unchanged.
                        preDispatchPresenter?.reset(null)
                        preDispatchPresenter = iDispatchPresenter
                    }
                    return iDispatchPresenter
                }
            }
            return defaultIDispatchPresenter
        }
    }
}
