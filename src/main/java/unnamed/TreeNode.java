/*
 * Interface with seven abstract methods: one returns a TreeNode, four return booleans (three of
 * them take a Request2), and two void methods take a Request2.
 */
package unnamed;

public interface TreeNode {
    TreeNode getRoot();

    boolean isChildOf(Request2 request2);

    boolean isAttached();

    void attach(Request2 request2);

    boolean canAttach(Request2 request2);

    boolean isDescendantOf(Request2 request2);

    void detach(Request2 request2);
}
