/*
 * Plain holder of constraint widgets around one node (sides, start/end, children, parent) plus
 * index, order, state flags, weight and level.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import java.util.ArrayList;

public final class LayoutNode {
    public ConstraintWidget leftNode;
    public ConstraintWidget rightNode;
    public ConstraintWidget topNode;
    public ConstraintWidget bottomNode;
    public ConstraintWidget startNode;
    public ConstraintWidget endNode;
    public ArrayList<ConstraintWidget> children;
    public int index;
    public int order;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isFocused;
    public float weight;
    public ConstraintWidget parent;
    public int level;
    public boolean isRoot;

    public LayoutNode(ConstraintWidget parent, int level, boolean isRoot) {
        // Only weight, parent, level and isRoot are set here; the side widgets and children stay
        // null, and other fields stay 0 or false.
        this.weight = 0.0f;
        this.parent = parent;
        this.level = level;
        this.isRoot = isRoot;
    }
}
