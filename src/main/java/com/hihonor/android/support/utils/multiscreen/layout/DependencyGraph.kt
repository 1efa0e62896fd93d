/*
 * Orders a layout's child views so that each view comes after every view its rules point to, using
 * a topological sort over pooled Node objects. Callers add each child first and then call
 * getSortedViews with the rule indices to follow; findRoots rebuilds all edges from the current
 * LayoutParams before the sort starts. mNodes, mKeyNodes and the reused mRoots deque are shared
 * between these steps. clear returns every node to the pool, so no node may be used after it.
 */
package com.hihonor.android.support.utils.multiscreen.layout

import android.util.ArrayMap
import android.util.SparseArray
import android.view.View
import com.hihonor.android.support.utils.multiscreen.widget.MultiscreenLayout
import java.util.ArrayDeque
import androidx.core.util.Pools.SynchronizedPool

class DependencyGraph {

    /**
     * Every added node, in the order added; findRoots walks this list both to build edges and to
     * pick roots.
     */
    val mNodes: ArrayList<Node> = ArrayList()
    /**
     * Holds only views that have an id; adding a second view with the same id replaces the first,
     * so rules that name that id link to the later view.
     */
    val mKeyNodes: SparseArray<Node> = SparseArray()
    /**
     * A single deque reused by every sort; findRoots refills it and getSortedViews drains it.
     */
    val mRoots: ArrayDeque<Node> = ArrayDeque()

    fun add(view: View) {
        val id = view.id
        val node = Node.acquire(view)

        if (id != View.NO_ID) {
            mKeyNodes.put(id, node)
        }
        mNodes.add(node)
    }

    fun clear() {
        val nodes = mNodes
        val count = nodes.size

        for (i in 0 until count) {
            // release puts the node back into the shared pool, so the list must be cleared right
            // after and never read again.
            nodes[i].release()
        }
        nodes.clear()
        mKeyNodes.clear()
        mRoots.clear()
    }

    /**
     * Kahn's algorithm: a root is taken, written to sorted, and its id is removed from each
     * dependent's dependencies. A dependent with no dependencies left becomes a root. Example: A
     * (id 1) and B with a rule naming 1 give roots [A]; A goes to sorted[0], B's map empties, and
     * B goes to sorted[1].
     */
    fun getSortedViews(sorted: Array<View>, rules: IntArray) {
        val roots = findRoots(rules)
        var index = 0
        while (true) {
            // pollLast takes the most recently added root, so a node freed by the view just placed
            // is handled next.
            var node = roots.pollLast() ?: break

            // A node with no view is dropped without taking a slot, which leaves the index short.
            val view = node.view ?: continue
            val key = view.id
            sorted[index++] = view
            val dependents = node.dependents
            val count = dependents.size

            for (i in 0 until count) {
                node = dependents.keyAt(i)
                val dependencies = node.dependencies

                // Dependencies are keyed by the referenced id, so removing the placed view's id
                // clears exactly that edge.
                dependencies.remove(key)
                if (dependencies.size() == 0) {
                    roots.add(node)
                }
            }
        }
        // Nodes in a cycle never reach zero dependencies and are never placed, so fewer than
        // sorted.size views get written.
        if (index < sorted.size) {
            throw IllegalStateException("Circular dependencies cannot exist in MultiscreenLayout")
        }
    }

    private fun findRoots(rulesFilter: IntArray): ArrayDeque<Node> {
        val keyNodes = mKeyNodes
        val nodes = mNodes
        val count = nodes.size

        for (i in 0 until count) {
            val node = nodes[i]
            // Old edges are cleared first because nodes can stay in the graph across repeated
            // sorts while their rules change.
            node.dependents.clear()
            node.dependencies.clear()
        }

        for (i in 0 until count) {
            val node = nodes[i]
            var layoutParams = node.view?.layoutParams
            var params: MultiscreenLayout.LayoutParams? = null
            if (layoutParams is MultiscreenLayout.LayoutParams) {
                params = layoutParams
            }
            if (params != null) {
                val rules = params.mRules
                val rulesCount = rulesFilter.size
                for (j in 0 until rulesCount) {
                    // rulesFilter picks which rule slots count, and the value in each slot is the
                    // id of the view being referred to.
                    val rule = rules[rulesFilter[j]]
                    if (rule > 0 || isResValid(rule)) {
                        val dependency = keyNodes.get(rule)
                        // A rule naming an unknown id, or the view's own id, adds no edge, so it
                        // can neither block nor cause a cycle.
                        if (dependency == null || dependency == node) {
                            continue
                        }
                        // The ArrayMap serves as a set of dependents; the graph stored as the
                        // value is only a filler.
                        dependency.dependents.put(node, this)
                        node.dependencies.put(rule, dependency)
                    }
                }
            }
        }

        val roots = mRoots
        roots.clear()
        for (i in 0 until count) {
            val node = nodes[i]
            // Roots are the nodes with no edges, queued in insertion order; because the sort polls
            // from the back, the last root added is placed first.
            if (node.dependencies.size() == 0) {
                roots.addLast(node)
            }
        }
        return roots
    }

    class Node {
        internal var view: View? = null
        internal val dependents = ArrayMap<Node, DependencyGraph>()
        internal val dependencies = SparseArray<Node>()

        fun release() {
            view = null
            dependents.clear()
            dependencies.clear()

            sPool.release(this)
        }

        companion object {
            private const val POOL_LIMIT = 100
            /**
             * The pool keeps up to POOL_LIMIT released nodes; acquire builds a new Node only when
             * the pool is empty.
             */
            private val sPool: SynchronizedPool<Node> = SynchronizedPool(POOL_LIMIT)
            fun acquire(view: View): Node {
                var node = sPool.acquire()
                if (node == null) {
                    node = Node()
                }
                node.view = view
                return node
            }
        }
    }
    /**
     * Returns true only when the id is not NO_ID and both its top byte and its third byte are
     * non-zero. For example, an id of 0x7f010001 passes, while 0x00010001 fails the package check
     * and 0x7f000001 fails the type check.
     */
    fun isResValid(id:Int):Boolean{
        // invalid id
        if(id == View.NO_ID){
            return false
        }
        // package byte must be set
        if((id and 0x00ffffff.inv())==0){
            return false
        }
        // type byte must be set
        if((id and 0x00ff0000)==0){
            return false
        }
        return true
    }
}
