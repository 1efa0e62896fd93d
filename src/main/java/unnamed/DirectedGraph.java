package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import kotlin.collections.CollectionsKt;

/**
 * Adjacency lists keyed by vertex, with each arc stored in its tail's list. Repeated arcs are kept
 * as separate entries.
 * Adjacency list: each vertex maps to its out-neighbours, and every arc head is also a key.
 */
public final class DirectedGraph<T> {
    public final HashMap arcs = new HashMap();

    /**
     * Kahn's algorithm, handed back reversed: each head (what a vertex depends on) comes before its
     * tails, so dependencies run or are created first. An empty graph gives an empty list. The
     * order among independent vertices follows HashMap and stack order, so it can change between
     * runs.
     */
    public final List<T> topologicalSort() {
        // Kahn's algorithm; returns null when the graph has a cycle
        // In-degree per vertex, starting at 0 for every key.
        HashMap hashMap = new HashMap();
        for (Object put : this.arcs.keySet()) {
            hashMap.put(put, 0);
        }
        for (Object obj : this.arcs.keySet()) {
            List<Object> list = (List) this.arcs.get(obj);
            if (list != null) {
                for (Object obj2 : list) {
                    // A repeated arc counts twice here and is subtracted twice below, so the
                    // counts stay balanced.
                    Integer num = (Integer) hashMap.get(obj2);
                    if (num != null) {
                        hashMap.put(obj2, Integer.valueOf(num.intValue() + 1));
                    }
                }
            }
        }
        // The stack makes the order last-in-first-out. For a→b, a→c: a is popped, b then c are
        // pushed, and the sort is [a, c, b] (handed back as [b, c, a]). The start order among zero in-degree vertices
        // follows HashMap iteration.
        Stack stack = new Stack();
        for (Object obj3 : hashMap.keySet()) {
            Integer num2 = (Integer) hashMap.get(obj3);
            if (num2 != null && num2.intValue() == 0) {
                stack.push(obj3);
            }
        }
        ArrayList arrayList = new ArrayList();
        while (!stack.isEmpty()) {
            Object pop = stack.pop();
            arrayList.add(pop);
            List<Object> list2 = (List) this.arcs.get(pop);
            if (list2 != null) {
                for (Object obj4 : list2) {
                    Integer num3 = (Integer) hashMap.get(obj4);
                    if (num3 != null) {
                        hashMap.put(obj4, Integer.valueOf(num3.intValue() - 1));
                    }
                    Integer num4 = (Integer) hashMap.get(obj4);
                    if (num4 != null && num4.intValue() == 0) {
                        stack.push(obj4);
                    }
                }
            }
        }
        // A cycle keeps some in-degrees above zero, so fewer vertices than keys are emitted and
        // null is returned.
        // Vertices on a cycle never reach in-degree 0, so a short result means a cycle. An empty
        // graph gives an empty list.
        return arrayList.size() == this.arcs.size() ? CollectionsKt.reversed(arrayList) : null;
    }

    public final void addVertex(T obj) {
        // Adding an existing vertex keeps its arcs.
        if (!this.arcs.containsKey(obj)) {
            this.arcs.put(obj, new ArrayList());
            LogUtils.Companion companion = LogUtils.Companion;
            companion.d("addVertex arcs[arcTail] is " + this.arcs);
        }
    }

    /**
     * Copies into directedGraph every arc reachable from obj, depth first. Nothing is copied if
     * obj has no arcs or is not a vertex.
     * Copies into graph every arc reachable from t2. That part must be acyclic or the recursion
     * never ends. A vertex reached along two paths has its arcs copied twice.
     */
    public final void branchAddArc(DirectedGraph<T> directedGraph, T obj) {
        List<? extends Object> list = (List) this.arcs.get(obj);
        if (list != null) {
            LogUtils.Companion companion = LogUtils.Companion;
            int size = list.size();
            companion.d("branchAddArc oldArcs is " + list + " ; size is " + size);
        }
        if (list != null) {
            for (Object v : list) {
                directedGraph.addVertex((T) v);
                directedGraph.addArc(obj, (T) v);
                branchAddArc(directedGraph, (T) v);
            }
        }
    }

    /**
     * Both endpoints are added first, so the list lookup always succeeds. Calling this again with
     * the same pair stores a second arc.
     */
    public final void addArc(T obj, T obj2) {
        addVertex(obj);
        addVertex(obj2);
        List list = (List) this.arcs.get(obj);
        if (list != null) {
            // Duplicate arcs are kept, and each copy counts once toward the head's in-degree in the
            // sort.
            list.add(obj2);
        }
    }

    @Override
    public final String toString() {
        return "DirectedGraph(arcs=" + this.arcs + ")";
    }
}
