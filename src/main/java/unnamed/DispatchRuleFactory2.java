/*
 * Builds a DispatchRuleChain for one rule alias from two shared static tables: ruleGraph, which
 * relates aliases, and ruleMap, which maps an alias to a rule class. The alias is seeded into a
 * fresh graph, ruleGraph.branchAddArc is given that graph and the alias, and the topological order
 * of the result decides which rule classes are instantiated and in what order.
 */
package unnamed;

import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule;
import com.hihonor.servicecardcenter.dispatch.api.DispatchRuleChain;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRuleFactory2 {
    public static final DispatchRuleFactory2 INSTANCE = new DispatchRuleFactory2();
    public static final DirectedGraph<String> ruleGraph = new DirectedGraph<>();
    public static final HashMap ruleMap = new HashMap();

    public static IDispatchRule createDispatchRuleChain(String str) {
        DirectedGraph<String> directedGraph = ruleGraph;
        Objects.requireNonNull(directedGraph);
        DirectedGraph directedGraph2 = new DirectedGraph();
        directedGraph2.addVertex(str);
        directedGraph.branchAddArc(directedGraph2, str);
        LogUtils.Companion.d("branch directedGraph is " + directedGraph2);
        // A null sort result leaves the rule list empty, giving a chain with no rules.
        Iterable ruleIS = directedGraph2.topologicalSort();
        Logger.Companion companion = Logger.Companion;
        HashMap hashMap = ruleMap;
        companion.d("DispatchRuleFactory", "APP createDispatchRuleChain reverse ruleAlias is " + ruleIS + " ruleMap is " + hashMap);
        ArrayList arrayList = new ArrayList();
        if (ruleIS != null) {
            for (String alias : (Iterable<String>) ruleIS) {
                try {
                    HashMap map = ruleMap;
                    // Aliases without a ruleMap entry are skipped; each class found is
                    // instantiated through its no-argument constructor, so the instances follow
                    // the topological order.
                    Class cls = (Class) map.get(alias);
                    Logger.Companion.d("DispatchRuleFactory", "APP createDispatchRuleChain  ruleMap[it] is " + map.get(alias) + "  it is " + alias);
                    if (cls != null) {
                        Object object = cls.newInstance();
                        Intrinsics.checkNotNullExpressionValue(object, "ruleClass.newInstance()");
                        arrayList.add(object);
                    }
                } catch (Throwable th) {
                    Logger.Companion companion3 = Logger.Companion;
                    String message = th.getMessage();
                    companion3.e("DispatchRuleFactory", "APP createDispatchRuleChain " + ruleIS + ':' + message);
                }
            }
        }
        Logger.Companion.d("DispatchRuleFactory", "APP createDispatchRuleChain rules is " + arrayList);
        // The chain receives a read-only view, so callers cannot add or remove rules through it.
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(ruleIS)");
        return new DispatchRuleChain(unmodifiableList);
    }
}
