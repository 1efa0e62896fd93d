/*
 * Read-only view of a card tree node: id, title, children, scope and visibility.
 */
package unnamed;

import java.util.List;

public interface CardNode extends CardTreeNode {

    String getCardId();

    String getTitle();

    List<CardTreeNode> getChildren();

    PackageScope getPackageScope();

    boolean isVisible();
}
