/*
 * Vertical pass of a constraint widget in a dependency-graph layout solver. It uses start, end and
 * center nodes for top, bottom and baseline, plus the inherited runNode for height. applyToWidget
 * wires these nodes to anchor and parent nodes according to the widget's vertical dimension
 * behaviour, resolving known heights at once. link then solves match-constraint heights from a
 * parent percent or a ratio, and places start and end inside the available space using the bias.
 * updateDependencies copies a resolved start into widget.y.
 */
package unnamed;

public final class VerticalRun extends ConstraintWidgetRun {
    /**
     * Baseline node; it is tied to start by baselineDistance, or to the baseline anchor's target.
     */
    public DependencyNode center;
    /**
     * Created in applyToWidget only for widgets with a baseline; otherwise it stays null.
     */
    public AlignDependency alignRun;

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        center = new DependencyNode(this);
        alignRun = null;
        // Type codes tell the three nodes apart.
        start.type = 6;
        end.type = 7;
        center.type = 8;
        delayCount = 1;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + widget.debugName;
    }

    @Override
    public final boolean isResolved() {
        // A match-constraint height counts as resolved only when matchConstraintDefaultHeight is
        // 0; every other behaviour counts as resolved.
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return widget.matchConstraintDefaultHeight == 0;
        }
        return true;
    }

    @Override
    public final void updateDependencies() {
        DependencyNode startNode = start;
        // Only the top position is copied; the height is not applied here.
        if (startNode.resolved) {
            widget.y = startNode.value;
        }
    }

    @Override
    public final void resolveChain() {
        // Unlike reset(), this also drops layoutNode and clears runNode.
        layoutNode = null;
        start.clear();
        end.clear();
        center.clear();
        runNode.clear();
        resolved = false;
    }

    public final void reset() {
        resolved = false;
        start.clear();
        DependencyNode startNode = start;
        startNode.resolved = false;
        end.clear();
        DependencyNode endNode = end;
        endNode.resolved = false;
        center.clear();
        DependencyNode centerNode = center;
        centerNode.resolved = false;
        // runNode is only marked unresolved, not cleared.
        runNode.resolved = false;
    }

    @Override
    public final void link(Chainable chainable) {
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // When the orientation's ordinal is 3, placement goes to updateRunCenter with the top and
        // bottom anchors and none of the solving below runs.
        if (AccountTypeCodes.ordinalOf(this.orientation) == 3) {
            ConstraintWidget widget = this.widget;
            updateRunCenter(widget.topAnchor, widget.bottomAnchor, 1);
        } else {
            DimensionDependency dimension = this.runNode;
            // The height is computed here only while runNode is ready, still unresolved and in
            // match-constraint mode.
            if (dimension.readyToSolve && !dimension.resolved && this.dimensionBehaviour == matchConstraint) {
                ConstraintWidget widget2 = this.widget;
                int i = widget2.matchConstraintDefaultHeight;
                // Mode 2 takes a percent of the parent's resolved height, rounded by adding 0.5
                // and truncating. For example, parent 333 at 0.5 gives 166.5 + 0.5 = 167.
                if (i == 2) {
                    ConstraintWidget widget3 = widget2.parent;
                    if (widget3 != null) {
                        DependencyNode parentNode = widget3.verticalRun.runNode;
                        if (parentNode.resolved) {
                            this.runNode.resolve((int) ((parentNode.value * widget2.matchConstraintPercentHeight) + 0.5f));
                        }
                    }
                } else if (i == 3) {
                    DependencyNode horizontalNode = widget2.horizontalRun.runNode;
                    if (horizontalNode.resolved) {
                        int i2 = widget2.dimensionRatioSide;
                        if (i2 == -1) {
                            this.runNode.resolve((int) ((horizontalNode.value / widget2.dimensionRatio) + 0.5f));
                        } else if (i2 == 0) {
                            this.runNode.resolve((int) ((horizontalNode.value * widget2.dimensionRatio) + 0.5f));
                        } else if (i2 == 1) {
                            this.runNode.resolve((int) ((horizontalNode.value / widget2.dimensionRatio) + 0.5f));
                        } else {
                            this.runNode.resolve(0);
                        }
                    }
                }
            }
            DependencyNode target = this.start;
            if (target.readyToSolve) {
                DependencyNode target2 = this.end;
                if (target2.readyToSolve) {
                    // Acts only while start, end or runNode is unresolved and both end nodes are
                    // ready.
                    if (!target.resolved || !target2.resolved || !this.runNode.resolved) {
                        if (!this.runNode.resolved && this.dimensionBehaviour == matchConstraint) {
                            ConstraintWidget widget4 = this.widget;
                            // The height becomes the full gap between the two targets after
                            // margins, and start and end snap to those edges. For example, a start
                            // target of 10 with margin 8 gives 18, and an end target of 200 with
                            // margin -8 gives 192, so the height is 174.
                            if (widget4.matchConstraintDefaultWidth == 0 && !widget4.isInVerticalChain()) {
                                DependencyNode startTarget = (DependencyNode) this.start.targets.get(0);
                                DependencyNode endTarget = (DependencyNode) this.end.targets.get(0);
                                int i3 = startTarget.value;
                                DependencyNode startNode = this.start;
                                int i4 = i3 + startNode.margin;
                                int i5 = endTarget.value + this.end.margin;
                                startNode.resolve(i4);
                                this.end.resolve(i5);
                                this.runNode.resolve(i5 - i4);
                                return;
                            }
                        }
                        // In dimensionMode 1 the height is the smaller of the available gap and
                        // wrappedValue. For example, a gap of 150 with wrapped 120 gives 120, and
                        // a gap of 100 gives 100.
                        if (!this.runNode.resolved && this.dimensionBehaviour == matchConstraint && this.dimensionMode == 1 && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                            DependencyNode startTarget = (DependencyNode) this.start.targets.get(0);
                            DependencyNode endTarget = (DependencyNode) this.end.targets.get(0);
                            int i6 = (endTarget.value + this.end.margin) - (startTarget.value + this.start.margin);
                            DimensionDependency runDimension = this.runNode;
                            int i7 = runDimension.wrappedValue;
                            if (i6 < i7) {
                                runDimension.resolve(i6);
                            } else {
                                runDimension.resolve(i7);
                            }
                        }
                        if (this.runNode.resolved && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                            DependencyNode startTarget = (DependencyNode) this.start.targets.get(0);
                            DependencyNode endTarget = (DependencyNode) this.end.targets.get(0);
                            int i8 = startTarget.value + this.start.margin;
                            int i9 = endTarget.value + this.end.margin;
                            float f = this.widget.verticalBiasPercent;
                            // 起止指向同一节点时忽略边距并居中
                            if (startTarget == endTarget) {
                                i8 = startTarget.value;
                                i9 = endTarget.value;
                                f = 0.5f;
                            }
                            // The start is the top edge plus the bias share of the spare space.
                            // For example, edges 0 and 300, height 100 and bias 0.5 give 100.5,
                            // truncated to 100, and end becomes 200.
                            this.start.resolve((int) ((((i9 - i8) - this.runNode.value) * f) + (i8 + 0.5f)));
                            this.end.resolve(this.start.value + this.runNode.value);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void applyToWidget() {
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintWidget widget = this.widget;
        if (widget.measured) {
            // A measured widget fixes the height at once, which selects the known-height wiring
            // below.
            this.runNode.resolve(widget.getHeight());
        }
        if (!this.runNode.resolved) {
            // Index 1 holds the vertical behaviour.
            this.dimensionBehaviour = this.widget.dimensionBehaviours[1];
            if (this.widget.hasBaseline) {
                this.alignRun = new AlignDependency(this);
            }
            ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehaviour;
            if (behaviour != matchConstraint) {
                // Under a fixed-height parent, match-parent height is the parent height minus both
                // margins, e.g. 800 - 16 - 24 = 760. The ends are tied to the parent's edges, and
                // the return skips all anchor wiring.
                if (behaviour == matchParent) {
                    ConstraintWidget widget2 = this.widget.parent;
                    if (widget2 != null && widget2.dimensionBehaviours[1] == fixed) {
                        int height = widget2.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        addDependency(this.start, widget2.verticalRun.start, this.widget.topAnchor.getMargin());
                        addDependency(this.end, widget2.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        this.runNode.resolve(height);
                        return;
                    }
                }
                if (behaviour == fixed) {
                    // Fixed height comes straight from the widget's current height.
                    this.runNode.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == matchParent) {
            ConstraintWidget widget3 = this.widget.parent;
            if (widget3 != null && widget3.dimensionBehaviours[1] == fixed) {
                addDependency(this.start, widget3.verticalRun.start, this.widget.topAnchor.getMargin());
                addDependency(this.end, widget3.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        DependencyNode dimensionNode = this.runNode;
        // With a known height the ends are plain offsets. In a vertical chain only the margins are
        // stored, and placement is left to the chain. The branches are tried in order: both
        // anchors, top only, bottom only, baseline, then none.
        if (dimensionNode.resolved) {
            ConstraintWidget widget4 = this.widget;
            if (widget4.measured) {
                ConstraintAnchor[] anchors = widget4.anchors;
                if (anchors[2].target != null && anchors[3].target != null) {
                    if (widget4.isInVerticalChain()) {
                        this.start.margin = this.widget.anchors[2].getMargin();
                        this.end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode anchorNode = getAnchorNode(this.widget.anchors[2]);
                        if (anchorNode != null) {
                            addDependency(this.start, anchorNode, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode anchorNode2 = getAnchorNode(this.widget.anchors[3]);
                        if (anchorNode2 != null) {
                            addDependency(this.end, anchorNode2, -this.widget.anchors[3].getMargin());
                        }
                        this.start.delegateToWidgetRun = true;
                        // Both ends get delegateToWidgetRun, which the single-anchor branches
                        // never set.
                        this.end.delegateToWidgetRun = true;
                    }
                    if (this.widget.hasBaseline) {
                        addDependency(this.center, this.start, this.widget.baselineDistance);
                    }
                } else if (anchors[2].target != null) {
                    DependencyNode anchorNode3 = getAnchorNode(anchors[2]);
                    if (anchorNode3 != null) {
                        addDependency(this.start, anchorNode3, this.widget.anchors[2].getMargin());
                        // End follows start by the height. For example, a top target of 50 with
                        // margin 10 and height 40 puts start at 60 and end at 100.
                        addDependency(this.end, this.start, this.runNode.value);
                        if (this.widget.hasBaseline) {
                            addDependency(this.center, this.start, this.widget.baselineDistance);
                        }
                    }
                } else if (anchors[3].target != null) {
                    DependencyNode anchorNode4 = getAnchorNode(anchors[3]);
                    if (anchorNode4 != null) {
                        addDependency(this.end, anchorNode4, -this.widget.anchors[3].getMargin());
                        // With only a bottom anchor, start sits one height above end.
                        addDependency(this.start, this.end, -this.runNode.value);
                    }
                    if (this.widget.hasBaseline) {
                        addDependency(this.center, this.start, this.widget.baselineDistance);
                    }
                } else if (anchors[4].target != null) {
                    DependencyNode anchorNode5 = getAnchorNode(anchors[4]);
                    if (anchorNode5 != null) {
                        addDependency(this.center, anchorNode5, 0);
                        // The baseline anchor places center, and start lies baselineDistance above
                        // it.
                        addDependency(this.start, this.center, -this.widget.baselineDistance);
                        addDependency(this.end, this.start, this.runNode.value);
                    }
                } else {
                    ConstraintWidget widget5 = this.widget;
                    // With no vertical anchor, start is offset from the parent's start by getY().
                    // This is skipped for ResultCallback8 widgets, widgets without a parent, or a
                    // connected CENTER anchor.
                    if (!(widget5 instanceof ResultCallback8) && widget5.parent != null && widget5.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                        ConstraintWidget widget6 = this.widget;
                        DependencyNode anchorNode6 = widget6.parent.verticalRun.start;
                        addDependency(this.start, anchorNode6, widget6.getY());
                        addDependency(this.end, this.start, this.runNode.value);
                        if (this.widget.hasBaseline) {
                            addDependency(this.center, this.start, this.widget.baselineDistance);
                        }
                    }
                }
                // Returns so the unknown-height wiring below does not add a second set of links.
                return;
            }
        }
        ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = this.dimensionBehaviour;
        if (!dimensionNode.resolved && dimensionBehaviour2 == matchConstraint) {
            ConstraintWidget widget7 = this.widget;
            int i = widget7.matchConstraintDefaultHeight;
            // Percent mode makes runNode a dependent of the parent's runNode and has it notify
            // start and end once it is solved.
            if (i == 2) {
                ConstraintWidget widget8 = widget7.parent;
                if (widget8 != null) {
                    DependencyNode parentNode = widget8.verticalRun.runNode;
                    this.runNode.targets.add(parentNode);
                    parentNode.dependencies.add(this.runNode);
                    DependencyNode ownNode = this.runNode;
                    ownNode.delegateToWidgetRun = true;
                    ownNode.dependencies.add(this.start);
                    this.runNode.dependencies.add(this.end);
                }
            } else if (i == 3 && !widget7.isInVerticalChain()) {
                ConstraintWidget widget9 = this.widget;
                if (widget9.matchConstraintDefaultWidth != 3) {
                    DependencyNode horizontalNode = widget9.horizontalRun.runNode;
                    this.runNode.targets.add(horizontalNode);
                    horizontalNode.dependencies.add(this.runNode);
                    DependencyNode ownNode = this.runNode;
                    ownNode.delegateToWidgetRun = true;
                    ownNode.dependencies.add(this.start);
                    this.runNode.dependencies.add(this.end);
                }
            }
        } else {
            // Any other case registers this run as a dependent of its own dimension node.
            this.runNode.addDependency(this);
        }
        ConstraintWidget widget10 = this.widget;
        ConstraintAnchor[] anchors2 = widget10.anchors;
        // In a vertical chain only the margins are stored. Otherwise this run listens to both
        // anchor nodes and sets orientation 4 for the later link() pass.
        if (anchors2[2].target != null && anchors2[3].target != null) {
            if (widget10.isInVerticalChain()) {
                this.start.margin = this.widget.anchors[2].getMargin();
                this.end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode anchorNode7 = getAnchorNode(this.widget.anchors[2]);
                DependencyNode anchorNode8 = getAnchorNode(this.widget.anchors[3]);
                if (anchorNode7 != null) {
                    anchorNode7.addDependency(this);
                }
                if (anchorNode8 != null) {
                    anchorNode8.addDependency(this);
                }
                this.orientation = 4;
            }
            if (this.widget.hasBaseline) {
                addRunDependency(this.center, this.start, 1, this.alignRun);
            }
        } else if (anchors2[2].target != null) {
            DependencyNode anchorNode9 = getAnchorNode(anchors2[2]);
            if (anchorNode9 != null) {
                addDependency(this.start, anchorNode9, this.widget.anchors[2].getMargin());
                // End waits on both start and runNode, offset by +1 times the height. The
                // bottom-only branch uses -1, placing start one height above end.
                addRunDependency(this.end, this.start, 1, this.runNode);
                if (this.widget.hasBaseline) {
                    addRunDependency(this.center, this.start, 1, this.alignRun);
                }
                // When both dimensions are match-constraint with a ratio, runNode is cross-linked
                // with the horizontal run's node and uses this run as its updateDelegate.
                if (this.dimensionBehaviour == matchConstraint && this.widget.dimensionRatio > 0.0f) {
                    ConstraintWidgetRun horizontalRun = this.widget.horizontalRun;
                    if (horizontalRun.dimensionBehaviour == matchConstraint) {
                        horizontalRun.runNode.dependencies.add(this.runNode);
                        this.runNode.targets.add(this.widget.horizontalRun.runNode);
                        this.runNode.updateDelegate = this;
                    }
                }
            }
        } else if (anchors2[3].target != null) {
            DependencyNode anchorNode10 = getAnchorNode(anchors2[3]);
            if (anchorNode10 != null) {
                addDependency(this.end, anchorNode10, -this.widget.anchors[3].getMargin());
                addRunDependency(this.start, this.end, -1, this.runNode);
                if (this.widget.hasBaseline) {
                    addRunDependency(this.center, this.start, 1, this.alignRun);
                }
            }
        } else if (anchors2[4].target != null) {
            DependencyNode anchorNode11 = getAnchorNode(anchors2[4]);
            if (anchorNode11 != null) {
                addDependency(this.center, anchorNode11, 0);
                addRunDependency(this.start, this.center, -1, this.alignRun);
                addRunDependency(this.end, this.start, 1, this.runNode);
            }
        } else {
            ConstraintWidget widget11 = this.widget;
            if (!(widget11 instanceof ResultCallback8) && widget11.parent != null) {
                ConstraintWidget widget12 = this.widget;
                DependencyNode anchorNode12 = widget12.parent.verticalRun.start;
                addDependency(this.start, anchorNode12, widget12.getY());
                addRunDependency(this.end, this.start, 1, this.runNode);
                if (this.widget.hasBaseline) {
                    addRunDependency(this.center, this.start, 1, this.alignRun);
                }
                if (this.dimensionBehaviour == matchConstraint && this.widget.dimensionRatio > 0.0f) {
                    ConstraintWidgetRun horizontalRun2 = this.widget.horizontalRun;
                    if (horizontalRun2.dimensionBehaviour == matchConstraint) {
                        horizontalRun2.runNode.dependencies.add(this.runNode);
                        this.runNode.targets.add(this.widget.horizontalRun.runNode);
                        this.runNode.updateDelegate = this;
                    }
                }
            }
        }
        // With no targets, nothing else can supply the height, so runNode is ready to solve now.
        if (this.runNode.targets.size() == 0) {
            this.runNode.readyToSolve = true;
        }
    }
}
