package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import kotlin.collections.CollectionsKt;

/**
 * Adjacency list: each vertex maps to its out-neighbours, and every arc head is also a key.
 */
public final class DirectedGraph<T> {
    public final HashMap<T, List<T>> arcs = new HashMap<>();

    public final void addVertex(T arcTail) {
        // Adding an existing vertex keeps its arcs.
        if (this.arcs.containsKey(arcTail)) {
            return;
        }
        this.arcs.put(arcTail, new ArrayList<>());
        String message = "addVertex arcs[arcTail] is " + this.arcs;
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(args, 0));
    }

    public final void addArc(T arcTail, T arcHead) {
        addVertex(arcTail);
        addVertex(arcHead);
        List<T> arrayList = this.arcs.get(arcTail);
        if (arrayList == null) {
            return;
        }
        // Duplicate arcs are kept, and each copy counts once toward the head's in-degree in the
        // sort.
        arrayList.add(arcHead);
    }

    /**
     * Copies into graph every arc reachable from t2. That part must be acyclic or the recursion
     * never ends. A vertex reached along two paths has its arcs copied twice.
     */
    public final void addBranchArcs(DirectedGraph<T> graph, T t2) {
        List<T> arrayList = this.arcs.get(t2);
        if (arrayList != null) {
            String message = "branchAddArc oldArcs is " + arrayList + " ; size is " + arrayList.size();
            Object[] args = new Object[0];
            LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(args, 0));
        }
        if (arrayList == null) {
            return;
        }
        for (T t1 : arrayList) {
            graph.addVertex(t1);
            graph.addArc(t2, t1);
            addBranchArcs(graph, t1);
        }
    }

    // Kahn's algorithm; returns null when the graph has a cycle
    public final List<T> topologicalSort() {
        // In-degree per vertex, starting at 0 for every key.
        HashMap<T, Integer> hashMap = new HashMap<>();
        for (T obj : this.arcs.keySet()) {
            hashMap.put(obj, 0);
        }
        for (T tail : this.arcs.keySet()) {
            List<T> heads = this.arcs.get(tail);
            if (heads != null) {
                for (T obj : heads) {
                    Integer num = hashMap.get(obj);
                    if (num != null) {
                        hashMap.put(obj, Integer.valueOf(num.intValue() + 1));
                    }
                }
            }
        }
        // The stack makes the order last-in-first-out. For a→b, a→c: a is popped, b then c are
        // pushed, and the result is [a, c, b]. The start order among zero in-degree vertices
        // follows HashMap iteration.
        Stack<T> stack = new Stack<>();
        for (T arc : hashMap.keySet()) {
            Integer num2 = hashMap.get(arc);
            if (num2 != null && num2.intValue() == 0) {
                stack.push(arc);
            }
        }
        ArrayList<T> result = new ArrayList<>();
        while (!stack.isEmpty()) {
            T pop = stack.pop();
            result.add(pop);
            List<T> heads = this.arcs.get(pop);
            if (heads != null) {
                for (T obj2 : heads) {
                    Integer num3 = hashMap.get(obj2);
                    if (num3 != null) {
                        hashMap.put(obj2, Integer.valueOf(num3.intValue() - 1));
                    }
                    Integer num4 = hashMap.get(obj2);
                    if (num4 != null && num4.intValue() == 0) {
                        stack.push(obj2);
                    }
                }
            }
        }
        // Vertices on a cycle never reach in-degree 0, so a short result means a cycle. An empty
        // graph gives an empty list.
        if (result.size() != this.arcs.size()) {
            return null;
        }
        return CollectionsKt.toList(result);
    }

    @Override
    public String toString() {
        return "DirectedGraph(arcs=" + this.arcs + ')';
    }
}
