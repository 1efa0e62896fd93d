/*
 * Pins a widget that matches its parent on an axis to fixed solver positions. For each axis where
 * the parent does not wrap content and the widget is match-parent, it creates solver variables for
 * the two edge anchors, fixes them with equalities, and writes the resolved position and size back
 * onto the widget. hasFlag tests whether a bitmask contains every bit of another.
 */
package unnamed;

public final class WidgetConstraints {
    public static boolean[] constraintFlags = new boolean[3];

    public static void solveMatchParent(ConstraintWidgetContainer parent, LinearSystem system, ConstraintWidget widget) {
        int foundStart;
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        // Both resolutions start at -1; an axis keeps -1 unless its branch below pins it and sets
        // 2.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        ConstraintWidget.DimensionBehaviour horizontal = parent.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (horizontal != wrapContent && widget.mListDimensionBehaviors[0] == matchParent) {
            int bound = widget.mLeft.mMargin;
            // Parent width 400, left margin 16 and right margin 24 give left 16, right 376 and
            // width 360.
            int leftBottom = parent.getWidth() - widget.mRight.mMargin;

            ConstraintAnchor remapped = widget.mLeft;
            remapped.mSolverVariable = system.createObjectVariable(remapped);
            remapped = widget.mRight;
            remapped.mSolverVariable = system.createObjectVariable(remapped);
            system.addEquality(widget.mLeft.mSolverVariable, bound);
            system.addEquality(widget.mRight.mSolverVariable, leftBottom);

            widget.mHorizontalResolution = 2;
            widget.mX = bound;

            int resolved = leftBottom - bound;
            widget.mWidth = resolved;

            foundStart = widget.mMinWidth;
            // Width is raised to mMinWidth when the margins leave less room.
            if (resolved < foundStart) {
                widget.mWidth = foundStart;
            }
        }
        if (parent.mListDimensionBehaviors[1] != wrapContent && widget.mListDimensionBehaviors[1] == matchParent) {
            int start = widget.mTop.mMargin;
            int leftBottom = parent.getHeight() - widget.mBottom.mMargin;

            ConstraintAnchor remapped = widget.mTop;
            remapped.mSolverVariable = system.createObjectVariable(remapped);
            remapped = widget.mBottom;
            remapped.mSolverVariable = system.createObjectVariable(remapped);
            system.addEquality(widget.mTop.mSolverVariable, start);
            system.addEquality(widget.mBottom.mSolverVariable, leftBottom);

            // The baseline is also pinned, at the top margin plus the baseline distance, when that
            // distance is positive or the visibility is 8.
            if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                remapped = widget.mBaseline;
                remapped.mSolverVariable = system.createObjectVariable(remapped);
                system.addEquality(widget.mBaseline.mSolverVariable, widget.mBaselineDistance + start);
            }

            widget.mVerticalResolution = 2;
            widget.mY = start;

            int resolved = leftBottom - start;
            widget.mHeight = resolved;

            foundStart = widget.mMinHeight;
            if (resolved < foundStart) {
                widget.mHeight = foundStart;
            }
        }
    }

    public static final boolean hasFlag(int flags, int flag) {
        // True only when every bit of flag is set in flags: flags 6 with flag 2 gives true, and
        // with flag 3 gives false since 6 & 3 = 2; a flag of 0 always gives true.
        return (flag & flags) == flag;
    }
}
