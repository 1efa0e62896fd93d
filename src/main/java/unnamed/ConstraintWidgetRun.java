/*
 * Base for resolving one axis of a constraint widget's layout. Each run owns start and end
 * dependency nodes and a runNode holding its size. Nodes are linked both ways, and resolveBetween
 * fills in size and position once both anchor nodes are known. Subclasses supply clearing,
 * resetting, resolution checks and writing back to the widget.
 */
package unnamed;

public abstract class ConstraintWidgetRun implements Chainable {
    /**
     * Selects how resolveBetween sizes a match-constraint run: 0 fills the available space, 1
     * keeps its own dimension capped by that space, 2 takes a percent of ratioWidget, and 3
     * derives the size from the other axis through the dimension ratio.
     */
    public int dimensionMode;
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    public LayoutNode layoutNode;
    /**
     * Holds this run's size; its resolved flag gates every sizing and placement step below.
     */
    public RunNode runNode = new RunNode(this);
    public int delayCount = 0;
    public boolean resolved = false;
    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);
    public int orientation = 1;
    public ConstraintWidget widget;

    public ConstraintWidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void applyToWidget();

    public abstract void clear();

    /**
     * Returns the resolved size, or 0 while the size is unknown, so callers cannot tell an
     * unresolved run from a zero-size one.
     */
    public long getResolvedValue() {
        RunNode runNode = this.runNode;
        if (runNode.resolved) {
            return runNode.value;
        }
        return 0L;
    }

    @Override // unnamed.Chainable
    public void mainUpdate(Chainable chainable) {
    }

    public abstract void reset();

    /**
     * Records the link in both directions: the first node lists the second as a target with a
     * fixed margin, and the second lists the first as a dependent so that it can notify it.
     */
    public final void addDependency(DependencyNode dependencyNode, DependencyNode dependencyNode2, int margin) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.margin = margin;
        dependencyNode2.dependents.add(dependencyNode);
    }

    // Links the node to a target and to this run's dimension, offset by a factor of another node.
    public final void addScaledDependency(DependencyNode dependencyNode, DependencyNode dependencyNode2, int marginFactor, RunNode marginDependency) {
        // Both the target and marginDependency gain this node as a dependent, so a change in
        // either one can reach it.
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.targets.add(this.runNode);
        dependencyNode.marginFactor = marginFactor;
        dependencyNode.marginDependency = marginDependency;
        dependencyNode2.dependents.add(dependencyNode);
        marginDependency.dependents.add(dependencyNode);
    }

    /**
     * Maps the target anchor's type ordinal to a node on its owner: 1 and 2 give the horizontal
     * and vertical start, 3 and 4 the horizontal and vertical end, and 5 the vertical baseline.
     * Any other type, or an anchor with no target, gives null.
     */
    public final DependencyNode getAnchorNode(ConstraintAnchor constraintAnchor) {
        ConstraintWidgetRun run;
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget2 = constraintAnchor2.owner;
        switch (constraintAnchor2.type.ordinal()) {
            case 1:
                run = constraintWidget2.horizontalRun;
                break;
            case 2:
                run = constraintWidget2.verticalRun;
                break;
            case 3:
                return constraintWidget2.horizontalRun.end;
            case 4:
                return constraintWidget2.verticalRun.end;
            case 5:
                return constraintWidget2.verticalRun.baseline;
            default:
                return null;
        }
        return run.start;
    }

    /**
     * The caller's direction, not the anchor type, chooses the run (0 horizontal, otherwise
     * vertical). Ordinals 1 and 2 then give its start, 3 and 4 its end, and any other type gives
     * null.
     */
    public final DependencyNode getTargetAnchor(ConstraintAnchor constraintAnchor, int direction) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor2.owner;
        ConstraintWidgetRun constraintWidgetRun = direction == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        int ordinal = constraintAnchor2.type.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            return constraintWidgetRun.start;
        }
        if (ordinal == 3 || ordinal == 4) {
            return constraintWidgetRun.end;
        }
        return null;
    }

    public abstract boolean isResolved();

    /**
     * Direction 0 uses width limits and any other value uses height limits. For example, with
     * minWidth 10 and maxWidth 0, a dimension of 5 gives 10; with maxWidth 50, a dimension of 80
     * gives 50.
     */
    public final int clampDimension(int dimension, int direction) {
        if (direction == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int maxWidth = constraintWidget.maxWidth;
            int max = Math.max(constraintWidget.minWidth, dimension);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, dimension);
            }
            return max != dimension ? max : dimension;
        }
        ConstraintWidget constraintWidget2 = this.widget;
        int maxHeight = constraintWidget2.maxHeight;
        int max2 = Math.max(constraintWidget2.minHeight, dimension);
        if (maxHeight > 0) {
            max2 = Math.min(maxHeight, dimension);
        }
        return max2 != dimension ? max2 : dimension;
    }

    // Sizes a match-constraint dimension if needed, then places start and end between the two anchors.
    public final void resolveBetween(ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int direction) {
        float bias;
        // Both anchors need targets: a null node here would fail on the resolved check below.
        DependencyNode anchorNode = getAnchorNode(constraintAnchor);
        DependencyNode anchorNode2 = getAnchorNode(constraintAnchor2);
        // Nothing is done until both anchor nodes have values, so this may run several times as
        // neighbors resolve.
        if (anchorNode.resolved && anchorNode2.resolved) {
            // Example: anchor values 0 and 200 with margins of 8 each give startPos 8, endPos 192
            // and 184 available.
            int startPos = anchorNode.value + constraintAnchor.getMargin();
            int endPos = anchorNode2.value - constraintAnchor2.getMargin();
            int available = endPos - startPos;
            // Sizing happens only once, and only for match-constraint runs; other runs must
            // already have a resolved size.
            if (!this.runNode.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                int mode = this.dimensionMode;
                if (mode == 0) {
                    this.runNode.resolve(clampDimension(available, direction));
                } else if (mode == 1) {
                    this.runNode.resolve(Math.min(clampDimension(this.runNode.dimension, direction), available));
                } else if (mode == 3) {
                    ConstraintWidget constraintWidget = this.widget;
                    // The ratio is skipped when both axes are ratio-constrained, because each
                    // would wait for the other. Direction 1 gives height = width / ratio, and
                    // direction 0 gives width = ratio * height, rounded by adding 0.5. For
                    // example, ratio 2 with a height of 50 gives a width of 100.
                    if (constraintWidget.horizontalRun.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || constraintWidget.horizontalRun.dimensionMode != 3 || constraintWidget.verticalRun.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || constraintWidget.verticalRun.dimensionMode != 3) {
                        RunNode runNode = direction == 0 ? constraintWidget.verticalRun.runNode : constraintWidget.horizontalRun.runNode;
                        if (runNode.resolved) {
                            float ratio = constraintWidget.dimensionRatio;
                            this.runNode.resolve(direction == 1 ? (int) ((runNode.value / ratio) + 0.5f) : (int) ((ratio * runNode.value) + 0.5f));
                        }
                    }
                } else if (mode == 2) {
                    ConstraintWidget constraintWidget2 = this.widget;
                    ConstraintWidget constraintWidget3 = constraintWidget2.ratioWidget;
                    if (constraintWidget3 != null) {
                        // Percent of the reference widget's size on the same axis. For example,
                        // 300 times 0.5 gives 150, which is then clamped.
                        RunNode runNode2 = direction == 0 ? constraintWidget3.horizontalRun.runNode : constraintWidget3.verticalRun.runNode;
                        if (runNode2.resolved) {
                            float percent;
                            if (direction == 0) {
                                percent = constraintWidget2.horizontalPercent;
                            } else {
                                percent = constraintWidget2.verticalPercent;
                            }
                            this.runNode.resolve(clampDimension((int) ((runNode2.value * percent) + 0.5f), direction));
                        }
                    }
                }
            }
            if (this.runNode.resolved) {
                int size = this.runNode.value;
                // When the size equals the gap exactly, start and end sit on the margins and no
                // bias is needed.
                if (size == available) {
                    this.start.resolve(startPos);
                    this.end.resolve(endPos);
                    return;
                }
                if (direction == 0) {
                    bias = this.widget.horizontalBias;
                } else {
                    bias = this.widget.verticalBias;
                }
                // When both sides point at the same node, the run is centered on that point and
                // margins are ignored.
                if (anchorNode == anchorNode2) {
                    startPos = anchorNode.value;
                    endPos = anchorNode2.value;
                    bias = 0.5f;
                }
                // Bias shares the leftover space. For example, startPos 8, endPos 192, size 100
                // and bias 0.5 give 8.5 + 84 * 0.5 = 50.5, truncated to 50, with end 150. On a
                // shared anchor at 100 with size 40, start is 80 and end is 120.
                this.start.resolve((int) (startPos + 0.5f + (((endPos - startPos) - size) * bias)));
                this.end.resolve(this.start.value + this.runNode.value);
            }
        }
    }
}
