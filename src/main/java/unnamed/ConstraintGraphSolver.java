/*
 * Measures the children of a constraint layout container and builds a graph of their runs.
 * measureWidgets sizes every child it can from its dimension behaviours and match-constraint
 * modes, and leaves the rest for applyMatchConstraints once run nodes are resolved.
 * buildWidgetGraph rebuilds the run list and resolves each run. It then groups connected runs into
 * chains, which computeChainOffset scans for the largest extent along one orientation. Each
 * measurement goes through applyMeasuredSize and the one shared measureResult object. The measurer
 * callback starts null and must be assigned before any measuring method runs.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintGraphSolver {
    public LayoutWidgetContainer rootLayout;
    /**
     * Starts true and is cleared only at the end of buildWidgetGraph.
     */
    public boolean graphDirty = true;
    public boolean checkChains = true;
    /**
     * Rebuilt from scratch by every buildWidgetGraph call: the container's two runs first, then
     * the children's runs, then any chain runs.
     */
    public ArrayList<ConstraintWidgetRun> widgets = new ArrayList<>();
    /**
     * buildWidgetGraph collects runs from this layout but walks chains from rootLayout; the
     * constructor sets both to the same root.
     */
    public LayoutWidgetContainer currentLayout;

    /**
     * For each child that is not gone, derives the match-constraint modes, copies behaviour and
     * mode onto the horizontal and vertical runs, then measures the child at once where its size
     * can be known. A child marked measured has both run nodes resolved. A child left unmeasured
     * may only carry wrap values for applyMatchConstraints to finish. Gone children are marked
     * measured without calling the measurer.
     */
    public final void measureWidgets(LayoutWidgetContainer container) {
        LayoutWidget.DimensionBehaviour behaviour = LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        LayoutWidget.DimensionBehaviour wrapContent = LayoutWidget.DimensionBehaviour.WRAP_CONTENT;
        LayoutWidget.DimensionBehaviour fixed = LayoutWidget.DimensionBehaviour.FIXED;
        Iterator<LayoutWidget> it = container.children.iterator();
        while (it.hasNext()) {
            LayoutWidget child = it.next();
            LayoutWidget.DimensionBehaviour horizontalBehaviour = child.dimensionBehaviours[0];
            LayoutWidget.DimensionBehaviour verticalBehaviour = child.dimensionBehaviours[1];
            // 8 is the "gone" visibility
            if (child.visibility != 8) {
                // Holds the percent width even though it is named as a bias; it is reused further
                // down when the width is scaled against the container.
                float variableBias = child.matchConstraintPercentWidth;
                if (variableBias < 1.0f && horizontalBehaviour == behaviour) {
                    // A percent below 1 on a match-constraint side forces mode 2; a percent of
                    // exactly 1 keeps whatever mode was set.
                    child.matchConstraintDefaultWidth = 2;
                }
                float horizontalChainWeight = child.matchConstraintPercentHeight;
                if (horizontalChainWeight < 1.0f && verticalBehaviour == behaviour) {
                    child.matchConstraintDefaultHeight = 2;
                }
                // With a positive ratio, mode 3 goes to the match-constraint side whose other side
                // is wrap or fixed. If both sides are match-constraint, only modes still at 0
                // become 3, so a mode 2 set just above is kept.
                if (child.dimensionRatio > 0.0f) {
                    if (horizontalBehaviour == behaviour && (verticalBehaviour == wrapContent || verticalBehaviour == fixed)) {
                        child.matchConstraintDefaultWidth = 3;
                    } else if (verticalBehaviour == behaviour && (horizontalBehaviour == wrapContent || horizontalBehaviour == fixed)) {
                        child.matchConstraintDefaultHeight = 3;
                    } else if (horizontalBehaviour == behaviour && verticalBehaviour == behaviour) {
                        if (child.matchConstraintDefaultWidth == 0) {
                            child.matchConstraintDefaultWidth = 3;
                        }
                        if (child.matchConstraintDefaultHeight == 0) {
                            child.matchConstraintDefaultHeight = 3;
                        }
                    }
                }
                // A mode-1 side with a missing left or right target is measured as wrap content.
                // Only the local behaviour changes; the child's own behaviour array is left as it
                // was.
                if (horizontalBehaviour == behaviour && child.matchConstraintDefaultWidth == 1 && (child.leftAnchor.target == null || child.rightAnchor.target == null)) {
                    horizontalBehaviour = wrapContent;
                }
                if (verticalBehaviour == behaviour && child.matchConstraintDefaultHeight == 1 && (child.topAnchor.target == null || child.bottomAnchor.target == null)) {
                    verticalBehaviour = wrapContent;
                }
                // The runs receive the possibly demoted behaviour, so later passes see wrap
                // content rather than match constraint for such a side.
                child.horizontalRun.dimensionBehaviour = horizontalBehaviour;
                child.horizontalRun.dimensionMode = child.matchConstraintDefaultWidth;
                child.verticalRun.dimensionBehaviour = verticalBehaviour;
                child.verticalRun.dimensionMode = child.matchConstraintDefaultHeight;
                LayoutWidget.DimensionBehaviour matchParent = LayoutWidget.DimensionBehaviour.MATCH_PARENT;
                // Both sides can be measured without constraints, so the child is measured and
                // resolved right away.
                if ((horizontalBehaviour == matchParent || horizontalBehaviour == fixed || horizontalBehaviour == wrapContent) && (verticalBehaviour == matchParent || verticalBehaviour == fixed || verticalBehaviour == wrapContent)) {
                    int width = child.getWidth();
                    if (horizontalBehaviour == matchParent) {
                        // Match-parent width is the container width minus both margins, for
                        // example 400 - 16 - 8 = 376, and is then requested as fixed.
                        width = container.getWidth() - child.leftAnchor.margin - child.rightAnchor.margin;
                        horizontalBehaviour = fixed;
                    }
                    int height = child.getHeight();
                    if (verticalBehaviour == matchParent) {
                        height = container.getHeight() - child.topAnchor.margin - child.bottomAnchor.margin;
                        verticalBehaviour = fixed;
                    }
                    applyMeasuredSize(child, horizontalBehaviour, width, verticalBehaviour, height);
                    // Resolves with the size the measurer returned, which may differ from the size
                    // requested.
                    child.horizontalRun.runNode.resolve(child.getWidth());
                    child.verticalRun.runNode.resolve(child.getHeight());
                    child.measured = true;
                } else {
                    // Set when a match-constraint side lacks one of its anchors and is measured as wrap content
                    boolean fallBackToWrap = false;
                    // Horizontal match constraint against a wrap or fixed vertical side: the width
                    // may follow from the ratio, the percent or wrap content.
                    if (horizontalBehaviour == behaviour && (verticalBehaviour == wrapContent || verticalBehaviour == fixed)) {
                        if (child.matchConstraintDefaultWidth == 3) {
                            // With wrap-content height, the child is first measured wrapping both
                            // ways to get a height; with fixed height, the current height is used
                            // as it is.
                            if (verticalBehaviour == wrapContent) {
                                applyMeasuredSize(child, wrapContent, 0, wrapContent, 0);
                            }
                            int ratioHeight = child.getHeight();
                            // Width is height times ratio, rounded half up: a height of 33 with
                            // ratio 1.5 gives (int)(49.5 + 0.5) = 50.
                            int ratioWidth = (int) (ratioHeight * child.dimensionRatio + 0.5f);
                            applyMeasuredSize(child, fixed, ratioWidth, fixed, ratioHeight);
                            child.horizontalRun.runNode.resolve(child.getWidth());
                            child.verticalRun.runNode.resolve(child.getHeight());
                            child.measured = true;
                            continue;
                        }
                        // Mode 1 stores the wrapped width only as a wrap value and leaves the
                        // child unmeasured for a later pass.
                        if (child.matchConstraintDefaultWidth == 1) {
                            applyMeasuredSize(child, wrapContent, 0, verticalBehaviour, 0);
                            child.horizontalRun.runNode.wrapValue = child.getWidth();
                            continue;
                        }
                        // Any mode other than 2 falls back to wrap when a horizontal anchor lacks
                        // a target. Mode 2 resolves here only if the container's own width is
                        // fixed or match parent; otherwise it falls through.
                        if (child.matchConstraintDefaultWidth != 2) {
                            if (child.anchors[0].target == null || child.anchors[1].target == null) {
                                fallBackToWrap = true;
                            }
                        } else if (container.dimensionBehaviours[0] == fixed || container.dimensionBehaviours[0] == matchParent) {
                            // For example, a percent of 0.5 in a 300-pixel container gives
                            // (int)(150 + 0.5) = 150.
                            int scaledWidth = (int) (variableBias * container.getWidth() + 0.5f);
                            int scaledHeight = child.getHeight();
                            applyMeasuredSize(child, fixed, scaledWidth, verticalBehaviour, scaledHeight);
                            child.horizontalRun.runNode.resolve(child.getWidth());
                            child.verticalRun.runNode.resolve(child.getHeight());
                            child.measured = true;
                            continue;
                        }
                    }
                    // Vertical mirror of the block above, skipped once the horizontal side has
                    // already chosen the wrap fallback.
                    if (!fallBackToWrap && verticalBehaviour == behaviour && (horizontalBehaviour == wrapContent || horizontalBehaviour == fixed)) {
                        if (child.matchConstraintDefaultHeight == 3) {
                            if (horizontalBehaviour == wrapContent) {
                                applyMeasuredSize(child, wrapContent, 0, wrapContent, 0);
                            }
                            int ratioWidth = child.getWidth();
                            float ratio = child.dimensionRatio;
                            // A ratio side of -1 inverts the ratio, so a width of 200 with ratio 2
                            // gives a height of (int)(200 * 0.5 + 0.5) = 100.
                            if (child.dimensionRatioSide == -1) {
                                ratio = 1.0f / ratio;
                            }
                            applyMeasuredSize(child, fixed, ratioWidth, fixed, (int) (ratioWidth * ratio + 0.5f));
                            child.horizontalRun.runNode.resolve(child.getWidth());
                            child.verticalRun.runNode.resolve(child.getHeight());
                            child.measured = true;
                            continue;
                        }
                        if (child.matchConstraintDefaultHeight == 1) {
                            applyMeasuredSize(child, horizontalBehaviour, 0, wrapContent, 0);
                            child.verticalRun.runNode.wrapValue = child.getHeight();
                            continue;
                        }
                        if (child.matchConstraintDefaultHeight == 2) {
                            if (container.dimensionBehaviours[1] == fixed || container.dimensionBehaviours[1] == matchParent) {
                                int measuredWidth = child.getWidth();
                                int scaledHeight = (int) (horizontalChainWeight * container.getHeight() + 0.5f);
                                applyMeasuredSize(child, horizontalBehaviour, measuredWidth, fixed, scaledHeight);
                                child.horizontalRun.runNode.resolve(child.getWidth());
                                child.verticalRun.runNode.resolve(child.getHeight());
                                child.measured = true;
                                continue;
                            }
                        } else if (child.anchors[2].target == null || child.anchors[3].target == null) {
                            fallBackToWrap = true;
                        }
                    }
                    // The fallback measures width as wrap content, keeps the vertical behaviour
                    // with a size of 0, and resolves both nodes.
                    if (fallBackToWrap) {
                        applyMeasuredSize(child, wrapContent, 0, verticalBehaviour, 0);
                        child.horizontalRun.runNode.resolve(child.getWidth());
                        child.verticalRun.runNode.resolve(child.getHeight());
                        child.measured = true;
                        continue;
                    }
                    // A child with only one match-constraint side that gets this far stays
                    // unmeasured.
                    if (horizontalBehaviour != behaviour || verticalBehaviour != behaviour) {
                        continue;
                    }
                    // With neither mode at 1, the child is resolved here only when both modes are
                    // 2 and the container is fixed both ways. Every other case waits for
                    // applyMatchConstraints.
                    if (child.matchConstraintDefaultWidth != 1 && child.matchConstraintDefaultHeight != 1) {
                        if (child.matchConstraintDefaultHeight == 2 && child.matchConstraintDefaultWidth == 2
                                && container.dimensionBehaviours[0] == fixed && container.dimensionBehaviours[1] == fixed) {
                            int scaledWidth = (int) (variableBias * container.getWidth() + 0.5f);
                            int scaledHeight = (int) (horizontalChainWeight * container.getHeight() + 0.5f);
                            applyMeasuredSize(child, fixed, scaledWidth, fixed, scaledHeight);
                            child.horizontalRun.runNode.resolve(child.getWidth());
                            child.verticalRun.runNode.resolve(child.getHeight());
                            child.measured = true;
                        }
                        continue;
                    }
                    // At least one side is mode 1, so the child is measured wrapping both ways.
                    // The results are kept only as wrap values and the child stays unmeasured.
                    applyMeasuredSize(child, wrapContent, 0, wrapContent, 0);
                    child.horizontalRun.runNode.wrapValue = child.getWidth();
                    child.verticalRun.runNode.wrapValue = child.getHeight();
                }
            } else {
                child.measured = true;
            }
        }
    }

    /**
     * Finishes children of rootLayout left unmeasured. If both run nodes are resolved, the child
     * is measured at those fixed sizes. If only one node is resolved and the other side is
     * wrap-like, the missing side is measured as wrap. That value is kept as a wrap value on a
     * match-constraint side, and resolved otherwise. A child with neither node resolved is
     * skipped.
     */
    public final void applyMatchConstraints() {
        for (LayoutWidget child : rootLayout.children) {
            if (child.measured) {
                continue;
            }
            LayoutWidget.DimensionBehaviour dimensionBehaviour = child.dimensionBehaviours[0];
            LayoutWidget.DimensionBehaviour verticalBehaviour = child.dimensionBehaviours[1];
            int dimensionModeX = child.matchConstraintDefaultWidth;
            int dimensionModeY = child.matchConstraintDefaultHeight;
            // A side counts as wrap-like when it is wrap content, or match constraint in mode 1.
            boolean horizontal = dimensionBehaviour == LayoutWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && dimensionModeX == 1);
            boolean vertical = verticalBehaviour == LayoutWidget.DimensionBehaviour.WRAP_CONTENT || (verticalBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && dimensionModeY == 1);
            DimensionNode widthNode = child.horizontalRun.runNode;
            boolean hasResolvedWidth = widthNode.resolved;
            DimensionNode heightNode = child.verticalRun.runNode;
            boolean hasResolvedHeight = heightNode.resolved;
            if (!hasResolvedWidth || !hasResolvedHeight) {
                if (hasResolvedWidth && vertical) {
                    applyMeasuredSize(child, LayoutWidget.DimensionBehaviour.FIXED, widthNode.value, LayoutWidget.DimensionBehaviour.WRAP_CONTENT, heightNode.value);
                    DimensionNode node = child.verticalRun.runNode;
                    int measuredHeight = child.getHeight();
                    if (verticalBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        node.wrapValue = measuredHeight;
                    } else {
                        node.resolve(measuredHeight);
                        child.measured = true;
                    }
                } else if (hasResolvedHeight && horizontal) {
                    applyMeasuredSize(child, LayoutWidget.DimensionBehaviour.WRAP_CONTENT, widthNode.value, LayoutWidget.DimensionBehaviour.FIXED, heightNode.value);
                    DimensionNode node = child.horizontalRun.runNode;
                    int measuredWidth = child.getWidth();
                    if (dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        node.wrapValue = measuredWidth;
                    } else {
                        node.resolve(measuredWidth);
                        child.measured = true;
                    }
                }
            } else {
                applyMeasuredSize(child, LayoutWidget.DimensionBehaviour.FIXED, widthNode.value, LayoutWidget.DimensionBehaviour.FIXED, heightNode.value);
                child.measured = true;
            }
            // The baseline node is resolved only for children measured by this point, using the
            // baseline distance that applyMeasuredSize copied from the measurer.
            if (child.measured && child.verticalRun.baselineDimension != null) {
                child.verticalRun.baselineDimension.resolve(child.baselineDistance);
            }
        }
    }

    /**
     * Rebuilds the runs from currentLayout and resolves them, then rebuilds chains from rootLayout
     * and clears graphDirty. Chain runs are created once and cached on the child. A guideline
     * contributes only its guideline run, and a helper contributes a helper run in addition to its
     * own runs.
     */
    public final void buildWidgetGraph() {
        widgets.clear();
        currentLayout.horizontalRun.resolveChain();
        currentLayout.verticalRun.resolveChain();
        widgets.add(currentLayout.horizontalRun);
        widgets.add(currentLayout.verticalRun);
        // Created only when a child is in a chain; a chain run already in the set is not added
        // twice.
        HashSet<ConstraintWidgetRun> hashSet = null;
        for (LayoutWidget child : currentLayout.children) {
            ConstraintWidgetRun extraRun;
            if (child instanceof GuidelineWidget) {
                extraRun = new GuidelineRun(child);
            } else {
                if (child.isInHorizontalChain()) {
                    if (child.horizontalChainRun == null) {
                        child.horizontalChainRun = new ChainRun(child, 0);
                    }
                    if (hashSet == null) {
                        hashSet = new HashSet<>();
                    }
                    hashSet.add(child.horizontalChainRun);
                } else {
                    widgets.add(child.horizontalRun);
                }
                if (child.isInVerticalChain()) {
                    if (child.verticalChainRun == null) {
                        child.verticalChainRun = new ChainRun(child, 1);
                    }
                    if (hashSet == null) {
                        hashSet = new HashSet<>();
                    }
                    hashSet.add(child.verticalChainRun);
                } else {
                    widgets.add(child.verticalRun);
                }
                if (!(child instanceof HelperWidget)) {
                    continue;
                }
                extraRun = new HelperRun(child);
            }
            widgets.add(extraRun);
        }
        if (hashSet != null) {
            // Chain runs are appended after all plain runs, in the set's iteration order.
            widgets.addAll(hashSet);
        }
        // Every run is resolved, including the container runs resolved at the top of this method.
        Iterator<ConstraintWidgetRun> it = widgets.iterator();
        while (it.hasNext()) {
            it.next().resolveChain();
        }
        // The container's own runs are not applied back to it; every other run writes its results
        // to its widget.
        for (ConstraintWidgetRun widgetRun : widgets) {
            if (widgetRun.widget == currentLayout) {
                continue;
            }
            widgetRun.applyToWidget();
        }
        // Chains are built only after the runs are resolved, because the walk follows their start,
        // end and center links.
        chains.clear();
        traverseWidget(rootLayout.horizontalRun, 0, chains);
        traverseWidget(rootLayout.verticalRun, 1, chains);
        graphDirty = false;
    }

    /**
     * Returns the largest extent needed along relation (0 horizontal, 1 vertical) over the chains
     * whose first run has that orientation. The result comes from whether the first run's start
     * and end link to the container's matching edges. The result is never below 0, because the
     * maximum starts at 0; chains of the other orientation add 0. The chains must have been filled
     * by buildWidgetGraph first.
     */
    public final int computeChainOffset(LayoutWidgetContainer container, int relation) {
        int count = chains.size();
        long maxOffset = 0L;
        int index = 0;
        long j2 = 0L;
        while (index < count) {
            WidgetRunChain chain = chains.get(index);
            ConstraintWidgetRun firstNode = chain.firstRun;
            // A chain run matches on its orientation field; any other run matches by being a
            // horizontal run for relation 0 or a vertical run otherwise.
            boolean isHorizontal = firstNode instanceof ChainRun ? ((ChainRun) firstNode).orientation == relation : relation == 0 ? firstNode instanceof HorizontalRun : firstNode instanceof VerticalRun;
            if (isHorizontal) {
                AnchorNode edge1 = (relation == 0 ? container.horizontalRun : container.verticalRun).start;
                AnchorNode edge2 = (relation == 0 ? container.horizontalRun : container.verticalRun).end;
                boolean hasLeft = firstNode.start.targets.contains(edge1);
                boolean hasRight = chain.firstRun.end.targets.contains(edge2);
                long size = chain.firstRun.getResolvedValue();
                // Both edges are linked: the widget's bias along this relation weights the two
                // gaps. A bias of 0 or below, or a relation other than 0 or 1 (bias -1), makes gap
                // 0.
                if (hasLeft && hasRight) {
                    long leftDist = chain.measureFromStart(chain.firstRun.start, 0L);
                    long rightDist = chain.measureFromEnd(chain.firstRun.end, 0L);
                    long leftGap = leftDist - size;
                    ConstraintWidgetRun run = chain.firstRun;
                    int endMargin = run.end.margin;
                    // The end margin is added to the left gap only when the gap is not below its
                    // negation.
                    if (leftGap >= -endMargin) {
                        leftGap += (long) endMargin;
                    }
                    long startMargin = run.start.margin;
                    long rightGap = -rightDist - size - startMargin;
                    if (rightGap >= startMargin) {
                        rightGap -= startMargin;
                    }
                    LayoutWidget widget = run.widget;
                    float scaleFactor;
                    if (relation == 0) {
                        scaleFactor = widget.horizontalBiasPercent;
                    } else if (relation == 1) {
                        scaleFactor = widget.verticalBiasPercent;
                    } else {
                        scaleFactor = -1.0f;
                    }
                    float gap = scaleFactor > 0.0f ? (long) (leftGap / (1.0f - scaleFactor) + rightGap / scaleFactor) : 0L;
                    long scaledGap = (long) (gap * scaleFactor + 0.5f);
                    size = scaledGap + size + (long) LinearMapper.scaleAndOffset(1.0f, scaleFactor, gap, 0.5f);
                    j2 = chain.firstRun.start.margin + size - chain.firstRun.end.margin;
                } else if (hasLeft) {
                    long leftDist = chain.measureFromStart(chain.firstRun.start, chain.firstRun.start.margin);
                    long size2 = size + (long) chain.firstRun.start.margin;
                    j2 = Math.max(leftDist, size2);
                } else if (!hasRight) {
                    j2 = (long) chain.firstRun.start.margin + size - (long) chain.firstRun.end.margin;
                } else {
                    long rightDist = chain.measureFromEnd(chain.firstRun.end, chain.firstRun.end.margin);
                    long size2 = size + (long) (-chain.firstRun.end.margin);
                    j2 = Math.max(-rightDist, size2);
                }
            }
            maxOffset = Math.max(maxOffset, j2);
            index++;
            // Reset so that a chain skipped on the next pass adds 0 rather than the previous
            // value.
            j2 = 0L;
        }
        // The long maximum is cast to int, which truncates values outside int range.
        return (int) maxOffset;
    }

    /**
     * Writes both behaviours and sizes into the shared measureResult, lets the measurer fill its
     * measured fields, then copies width, height, the baseline flag and the baseline distance onto
     * the widget. Each call overwrites the shared object, so its results must be read before the
     * next call.
     */
    public final void applyMeasuredSize(LayoutWidget widget, LayoutWidget.DimensionBehaviour horizontalBehavior, int horizontalSize, LayoutWidget.DimensionBehaviour verticalBehavior, int verticalSize) {
        ConstraintMeasurer.MeasureRequest measure = measureResult;
        measure.horizontalBehaviour = horizontalBehavior;
        measure.verticalBehaviour = verticalBehavior;
        measure.horizontalDimension = horizontalSize;
        measure.verticalDimension = verticalSize;
        ((ConstraintLayout.Measurer) measurer).measure(widget, measure);
        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        ConstraintMeasurer.MeasureRequest result = measureResult;
        widget.hasBaseline = result.measuredHasBaseline;
        widget.setBaselineDistance(result.measuredBaseline);
    }

    /**
     * Filled by buildWidgetGraph through traverseWidget and read by computeChainOffset.
     */
    public ArrayList<WidgetRunChain> chains = new ArrayList<WidgetRunChain>();
    /**
     * Null until assigned; applyMeasuredSize casts it to ConstraintLayout.Measurer and calls it,
     * so any measuring before assignment throws.
     */
    public ConstraintMeasurer.MeasureCallback measurer = null;
    /**
     * One object reused as both request and result for every measurement.
     */
    public ConstraintMeasurer.MeasureRequest measureResult = new ConstraintMeasurer.MeasureRequest();

    public ConstraintGraphSolver(LayoutWidgetContainer root) {
        new ArrayList<>();
        rootLayout = root;
        currentLayout = rootLayout;
    }

    /**
     * Depth-first walk that puts every run reachable from anchor into one chain. A run with no
     * chain yet joins the given chain, or a new one added to the list, and then its start, end
     * and, for vertical runs, center links are visited. Runs already in a chain stop the walk,
     * which ends cycles, and the root container's runs are never added.
     */
    public final void visitAnchor(AnchorNode anchor, int orientation, int side, AnchorNode anchor2, ArrayList<WidgetRunChain> arrayList, WidgetRunChain chain) {
        ConstraintWidgetRun run = anchor.run;
        if (run.layoutNode == null) {
            LayoutWidgetContainer root = rootLayout;
            if (run == root.horizontalRun || run == root.verticalRun) {
                return;
            }
            // A new chain starts only at the top of a walk, where traverseWidget passes null;
            // every run reached from there shares it.
            if (chain == null) {
                chain = new WidgetRunChain(run);
                arrayList.add(chain);
            }
            // Marked before recursing, so a later visit back to this run returns at once.
            run.layoutNode = chain;
            chain.runs.add(run);
            for (Chainable dependency : (ArrayList<Chainable>) run.start.dependencies) {
                if (dependency instanceof AnchorNode) {
                    visitAnchor((AnchorNode) dependency, orientation, 0, anchor2, arrayList, chain);
                }
            }
            for (Chainable dependency : (ArrayList<Chainable>) run.end.dependencies) {
                if (dependency instanceof AnchorNode) {
                    visitAnchor((AnchorNode) dependency, orientation, 1, anchor2, arrayList, chain);
                }
            }
            if (orientation == 1 && (run instanceof VerticalRun)) {
                for (Chainable dependency : (ArrayList<Chainable>) ((VerticalRun) run).center.dependencies) {
                    if (dependency instanceof AnchorNode) {
                        visitAnchor((AnchorNode) dependency, orientation, 2, anchor2, arrayList, chain);
                    }
                }
            }
            for (AnchorNode source : (ArrayList<AnchorNode>) run.start.targets) {
                visitAnchor(source, orientation, 0, anchor2, arrayList, chain);
            }
            for (AnchorNode source : (ArrayList<AnchorNode>) run.end.targets) {
                visitAnchor(source, orientation, 1, anchor2, arrayList, chain);
            }
            if (orientation == 1 && (run instanceof VerticalRun)) {
                for (AnchorNode source : (ArrayList<AnchorNode>) ((VerticalRun) run).center.targets) {
                    visitAnchor(source, orientation, 2, anchor2, arrayList, chain);
                }
            }
        }
    }

    /**
     * Starts a fresh walk from each dependency of the given container run's start and end, and for
     * orientation 1 its center. Each dependency not yet in a chain begins a new chain. A
     * dependency that is a run is entered through its start or end anchor. With orientation 1 the
     * run is cast to a vertical run, so it must be one.
     */
    public final void traverseWidget(ConstraintWidgetRun run, int orientation, ArrayList<WidgetRunChain> chainList) {
        for (Chainable dependency : (ArrayList<Chainable>) run.start.dependencies) {
            if (dependency instanceof AnchorNode) {
                visitAnchor((AnchorNode) dependency, orientation, 0, run.end, chainList, null);
            } else if (dependency instanceof ConstraintWidgetRun) {
                visitAnchor(((ConstraintWidgetRun) dependency).start, orientation, 0, run.end, chainList, null);
            }
        }
        for (Chainable dependency : (ArrayList<Chainable>) run.end.dependencies) {
            if (dependency instanceof AnchorNode) {
                visitAnchor((AnchorNode) dependency, orientation, 1, run.start, chainList, null);
            } else if (dependency instanceof ConstraintWidgetRun) {
                visitAnchor(((ConstraintWidgetRun) dependency).end, orientation, 1, run.start, chainList, null);
            }
        }
        if (orientation == 1) {
            for (Chainable dependency : (ArrayList<Chainable>) ((VerticalRun) run).center.dependencies) {
                if (dependency instanceof AnchorNode) {
                    visitAnchor((AnchorNode) dependency, orientation, 2, null, chainList, null);
                }
            }
        }
    }
}
