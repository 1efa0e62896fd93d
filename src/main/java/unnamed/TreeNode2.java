/*
 * Tree element that knows its parent node and whether it is the root.
 */
package unnamed;

public interface TreeNode2 extends TreeElement {

    TreeElement getParentNode();

    boolean isRoot();
}
