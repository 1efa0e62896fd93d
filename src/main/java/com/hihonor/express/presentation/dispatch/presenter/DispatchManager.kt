/*
 * Routes an incoming Intent to a presenter and records rule classes and the dependencies between
 * them. Presenter state lives in the companion object, so every DispatchManager instance shares
 * the same default, current and candidate presenters. findPresenter scans the candidate set and
 * returns a presenter whose match accepts the intent. If that presenter differs from the current
 * one, it resets the old one first. With no match it returns the default, which may be null. Rule
 * registration writes into DispatchRuleFactory's map and graph, and each new dependency arc is
 * checked for cycles straight away.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.content.Intent
import android.util.AndroidRuntimeException
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchManager
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.servicecore.utils.LogUtils

class DispatchManager : IDispatchManager {

    override fun addPresenter(presenter: IDispatchPresenter) {
        LogUtils.d("log_express->setDefaultDispatcher:$presenter")
        defaultDispatcher = presenter
    }

    override fun removePresenter(presenter: IDispatchPresenter) {
        LogUtils.d("log_express->registerDispatcher:$presenter")
        dispatchers.add(presenter)
    }

    /**
     * Registering an existing alias again replaces its class in ruleMap. The alias also becomes a
     * graph vertex so that ruleDependOn can link it to other aliases.
     */
    override fun registerRule(ruleAlias: String, ruleClass: Class<IDispatchRule>) {
        LogUtils.d("log_express->registerRule:$ruleAlias$ruleClass")
        DispatchRuleFactory.ruleMap[ruleAlias] = ruleClass
        DispatchRuleFactory.directedGraph.addVertex(ruleAlias)
    }

    /**
     * Both arguments are rule aliases. The arc is added before the check, and topologicalSort
     * returns null when the graph holds a cycle, which makes this throw.
     */
    override fun ruleDependOn(arcTail: String, arcHead: String) {
        LogUtils.d("log_express->ruleDependOn arcHead: $arcHead, arcTail:$arcTail")
        DispatchRuleFactory.directedGraph.addArc(arcTail, arcHead)
        // check whether having circular dependency
        if (DispatchRuleFactory.directedGraph.topologicalSort() == null) {
            throw AndroidRuntimeException("Circular dependency between $arcTail and $arcHead")
        }
    }

    companion object {
        private var defaultDispatcher: IDispatchPresenter? = null
        private var currentDispatcher: IDispatchPresenter? = null
        private val dispatchers = HashSet<IDispatchPresenter>()

        fun findPresenter(intent: Intent): IDispatchPresenter? {
            LogUtils.d("log_express->dispatcher iDispatchPresenter is $dispatchers")
            // HashSet keeps no fixed order, so if several presenters match the same intent, which
            // one is returned is not set by the order they were added.
            for (iDispatchPresenter in dispatchers) {
                if (iDispatchPresenter.match(intent)) {
                    // Only a change of winner resets the old presenter, so repeated intents for
                    // the same presenter keep its state. In the presenters shown, reset(null)
                    // aborts the old presenter's rule chain.
                    if (iDispatchPresenter != currentDispatcher) {
                        // release old dispatcher
                        currentDispatcher?.reset(null)
                        currentDispatcher = iDispatchPresenter
                    }
                    return iDispatchPresenter
                }
            }
            // Reached when the set is empty or nothing matches. currentDispatcher is left as it
            // was.
            return defaultDispatcher
        }
    }

}
