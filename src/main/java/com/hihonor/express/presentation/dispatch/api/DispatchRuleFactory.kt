/*
 * Builds a new DispatchRuleChain for one alias from two shared registries: a global alias graph
 * and a map from alias to rule class. It puts the alias in a fresh graph, lets the global graph
 * add arcs for its branch through branchAddArc, then sorts that graph topologically. Each alias's
 * class is then instantiated in that order.
 */
package com.hihonor.express.presentation.dispatch.api

import com.hihonor.servicecore.utils.LogUtils
import java.util.Collections
import unnamed.DirectedGraph

object DispatchRuleFactory {

    val directedGraph: DirectedGraph<String> = DirectedGraph<String>()
    val ruleMap = HashMap<String, Class<out IDispatchRule>>()

    fun createDispatchRuleChain(applyId: String): DispatchRuleChain {
        val branchDirectedGraph: DirectedGraph<String> = DirectedGraph<String>()
        branchDirectedGraph.addVertex(applyId)
        directedGraph.branchAddArc(branchDirectedGraph, applyId)
        LogUtils.d("log_express->" + "branch directedGraph is $branchDirectedGraph")

        //拓扑排序
        val ruleAlias: Iterable<String>? = branchDirectedGraph.topologicalSort()

        LogUtils.d("log_express->" + "APP createDispatchRuleChain reverse ruleAlias is $ruleAlias ruleMap is $ruleMap")
        val rules = mutableListOf<IDispatchRule>()
        // Aliases with no registered class are skipped. If reflective creation throws, for example
        // when there is no public no-arg constructor, the error is logged and that alias is
        // skipped.
        ruleAlias?.forEach {
            try {
                val dispatchRule: Class<IDispatchRule>? = ruleMap[it] as Class<IDispatchRule>?
                LogUtils.d("log_express->" + "APP createDispatchRuleChain  ruleMap[it] is ${ruleMap[it]}  it is $it")
                dispatchRule?.newInstance()?.let { it1 ->
                    rules.add(it1)
                }
            } catch (t: Throwable) {
                LogUtils.e("log_express->" + "APP createDispatchRuleChain $ruleAlias:${t.message}")
            }
        }
        LogUtils.d("log_express->" + "APP createDispatchRuleChain rules is $rules")
        // Wraps the list read-only before handing it to the chain.
        val unmodifiableList = Collections.unmodifiableList(rules)
        return DispatchRuleChain(unmodifiableList)
    }

}
