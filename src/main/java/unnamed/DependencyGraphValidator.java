/*
 * Checks a list of Firebase components, rejecting two providers of the same exclusive interface
 * and throwing DependencyCycleException when direct-injection dependencies form a cycle. validate
 * first indexes one GraphNode per component under a NodeKey for each interface it provides. It
 * then links nodes in both directions along direct-injection dependencies. Finally it peels off
 * nodes that nothing depends on, until none are left or a cycle blocks progress.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DependencyGraphValidator {
    /**
     * One node per component. dependencies and dependents hold the edges in each direction, and
     * dependents is emptied as the cycle search removes nodes.
     */
    public static final class GraphNode {
        public final Component<?> component;
        public final HashSet<GraphNode> dependencies = new HashSet<>();
        public final HashSet<GraphNode> dependents = new HashSet<>();

        public GraphNode(Component<?> componentEntry) {
            this.component = componentEntry;
        }

        /**
         * True once no remaining node depends on this one, which makes it removable in the cycle
         * search.
         */
        public final boolean isLeaf() {
            return dependents.isEmpty();
        }
    }

    /**
     * Map key that pairs a provided type with whether several providers may share it. equals and
     * hashCode both use these two fields, so a freshly built key finds the stored set.
     */
    public static final class NodeKey {
        public final Class<?> type;
        public final boolean allowsMultiple;

        public NodeKey(Class<?> type, boolean allowsMultiple) {
            this.type = type;
            this.allowsMultiple = allowsMultiple;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof NodeKey) {
                NodeKey other = (NodeKey) obj;
                return other.type.equals(type) && other.allowsMultiple == allowsMultiple;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return (type.hashCode() ^ 0xf4243) * 1000003 ^ Boolean.valueOf(allowsMultiple).hashCode();
        }
    }

    public static void validate(List<Component<?>> list) {
        boolean z;
        HashMap<NodeKey, Set<GraphNode>> hashMap = new HashMap<>(list.size());
        for (Component<?> getMiniApp : list) {
            GraphNode graphNode = new GraphNode(getMiniApp);
            for (Iterator<?> iterator = getMiniApp.getProvidedInterfaces().iterator(); iterator.hasNext();) {
                Class<?> type = (Class<?>) iterator.next();
                // The flag is the negation of the component's isValue(), so a component whose
                // isValue() is true claims its interface exclusively.
                NodeKey nodeKey = new NodeKey(type, !getMiniApp.isValue());
                Set<GraphNode> hashSet = hashMap.get(nodeKey);
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                    hashMap.put(nodeKey, hashSet);
                }
                Set<GraphNode> set = hashSet;
                // A second provider under an exclusive key is rejected before it is added, and the
                // message names the type.
                if (!hashSet.isEmpty() && !nodeKey.allowsMultiple) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", type));
                }
                set.add(graphNode);
            }
        }
        for (Set<GraphNode> set2 : hashMap.values()) {
            for (GraphNode graphNode2 : set2) {
                for (Dependency dependencyEntry : graphNode2.component.getDependencies()) {
                    // Only direct-injection dependencies become edges. A dependency whose
                    // interface no component provides is skipped without error.
                    if (dependencyEntry.isDirectInjection()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        Set<GraphNode> set3 = hashMap.get(new NodeKey(dependencyEntry.getInterface(), dependencyEntry.isSet()));
                        if (set3 != null) {
                            for (GraphNode graphNode3 : set3) {
                                graphNode2.dependencies.add(graphNode3);
                                graphNode3.dependents.add(graphNode2);
                            }
                        }
                    }
                }
            }
        }
        // A component that provides several interfaces sits in several sets, so nodes are merged
        // into one set to count each node once.
        HashSet hashSet2 = new HashSet();
        for (Set<GraphNode> set4 : hashMap.values()) {
            hashSet2.addAll(set4);
        }
        HashSet hashSet3 = new HashSet();
        Iterator it = hashSet2.iterator();
        while (it.hasNext()) {
            GraphNode graphNode4 = (GraphNode) it.next();
            if (graphNode4.isLeaf()) {
                hashSet3.add(graphNode4);
            }
        }
        // Repeatedly remove nodes without dependents; anything left over is part of a cycle.
        int i = 0;
        // i counts removed nodes. For example, if A depends on B and B on C, A is the only leaf;
        // removing it makes B a leaf, then C, so i reaches 3. If A and B depend on each other,
        // neither ever becomes a leaf.
        while (!hashSet3.isEmpty()) {
            GraphNode graphNode5 = (GraphNode) hashSet3.iterator().next();
            hashSet3.remove(graphNode5);
            i++;
            Iterator it2 = graphNode5.dependencies.iterator();
            while (it2.hasNext()) {
                GraphNode graphNode6 = (GraphNode) it2.next();
                graphNode6.dependents.remove(graphNode5);
                if (graphNode6.isLeaf()) {
                    hashSet3.add(graphNode6);
                }
            }
        }
        // Fewer removals than components means a cycle. The exception lists the components that
        // still have both dependents and dependencies.
        if (i != list.size()) {
            ArrayList arrayList = new ArrayList();
            Iterator it3 = hashSet2.iterator();
            while (it3.hasNext()) {
                GraphNode graphNode7 = (GraphNode) it3.next();
                if (!graphNode7.isLeaf() && graphNode7.dependencies.isEmpty() ^ true) {
                    arrayList.add(graphNode7.component);
                }
            }
            throw new DependencyCycleException(arrayList);
        }
    }
}
