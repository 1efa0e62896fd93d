/*
 * Node with a name that can be linked using two lists of other NamedNode values.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    void linkDependencies(List<NamedNode> list, List<NamedNode> list2);

    String getName();
}
