package unnamed;

import java.util.ArrayList;

public final class LayoutNode {
    public LayoutWidget leftNode;
    public LayoutWidget rightNode;
    public LayoutWidget topNode;
    public LayoutWidget bottomNode;
    public LayoutWidget startNode;
    public LayoutWidget endNode;
    public ArrayList<LayoutWidget> children;
    public int index;
    public int order;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isFocused;
    public float weight;
    public LayoutWidget parent;
    public int level;
    public boolean isRoot;

    /**
     * Only weight, parent, level and isRoot are set. The six side nodes and children stay null,
     * the flags false, and index and order 0.
     */
    public LayoutNode(LayoutWidget parent, int level, boolean isRoot) {
        this.weight = 0.0f;
        this.parent = parent;
        this.level = level;
        this.isRoot = isRoot;
    }
}
