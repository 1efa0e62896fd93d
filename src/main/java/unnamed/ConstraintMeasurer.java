/*
 * Measures ConstraintLayout widgets through one reused MeasureRequest. measure copies a widget's
 * two dimension behaviours and the values of x() and q() into that request. It switches a
 * MATCH_CONSTRAINT side to FIXED when the widget's Y is above 0 and its t entry for that side
 * equals 4, then hands the request to the callback. It copies the callback's outputs back through
 * X, S, E and P and returns needsLayout. Because measureState is shared, each call overwrites the
 * previous call's values, so results must be read before the next measure.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class ConstraintMeasurer {
    public ConstraintWidgetContainer layout;
    public final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList<>();
    public MeasureRequest measureState = new MeasureRequest();

    /**
     * Input and output of one measure call: behaviours, dimensions and layoutPass are filled in
     * before the callback, and left, top, useCurrentWidth, baseline and needsLayout are read after
     * it.
     */
    public static final class MeasureRequest {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public int horizontalDimension;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int verticalDimension;
        public int left;
        public int top;
        public boolean useCurrentWidth;
        public int baseline;
        public int layoutPass;
        public boolean needsLayout;
    }

    public final boolean measure(MeasurerCallback measurer, ConstraintWidget widget, int measurePass) {
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        MeasureRequest request = measureState;
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviours = widget.U;
        request.horizontalBehavior = dimensionBehaviours[0];
        request.verticalBehavior = dimensionBehaviours[1];
        request.horizontalDimension = widget.x();
        measureState.verticalDimension = widget.q();
        MeasureRequest request2 = measureState;
        // needsLayout is cleared first so the returned flag reflects only this call; layoutPass is
        // visible to the callback and is reset to 0 afterwards.
        request2.needsLayout = false;
        request2.layoutPass = measurePass;

        ConstraintWidget.DimensionBehaviour horizontalBehavior = request2.horizontalBehavior;
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatchConstraint = horizontalBehavior == matchConstraint;
        boolean verticalMatchConstraint = request2.verticalBehavior == matchConstraint;
        // Both checks test Y. Example: horizontal MATCH_CONSTRAINT, Y 1.5 and t[0] 4 make
        // horizontalBehavior FIXED, while the vertical side keeps its behaviour unless it is also
        // MATCH_CONSTRAINT with t[1] equal to 4.
        boolean horizontalRatio = horizontalMatchConstraint && widget.Y > 0.0f;
        boolean verticalRatio = verticalMatchConstraint && widget.Y > 0.0f;

        if (horizontalRatio && widget.t[0] == 4) {
            request2.horizontalBehavior = fixed;
        }

        if (verticalRatio && widget.t[1] == 4) {
            request2.verticalBehavior = fixed;
        }
        ((ConstraintLayout.b) measurer).b(widget, request2);

        // The preceding cast requires measurer to be a ConstraintLayout.b, otherwise
        // ClassCastException is thrown before anything is copied back.
        widget.X(measureState.left);
        widget.S(measureState.top);
        MeasureRequest request3 = measureState;
        widget.E = request3.useCurrentWidth;
        widget.P(request3.baseline);
        MeasureRequest request4 = measureState;
        request4.layoutPass = 0;
        return request4.needsLayout;
    }

    /**
     * The values read from d0 and e0 at the start are passed back through V and U at the end;
     * V(0), U(0) and the two measure specs are applied in between. y0 and a0 then act on the
     * layout field, not on the widgetContainer argument.
     */
    public final void measureChildLayout(ConstraintWidgetContainer widgetContainer, int measurePass, int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = widgetContainer.d0;
        int originalHeight = widgetContainer.e0;

        widgetContainer.V(0);
        widgetContainer.U(0);
        widgetContainer.X(widthMeasureSpec);
        widgetContainer.S(heightMeasureSpec);

        widgetContainer.V(originalWidth);
        widgetContainer.U(originalHeight);

        ConstraintWidgetContainer container = layout;
        container.y0 = measurePass;
        container.a0();
    }

    /**
     * Rebuilds matchConstraintWidgets from scratch, in v0 order, with each child that is
     * MATCH_CONSTRAINT in either direction, then calls j0 on the container.
     */
    public final void collectMatchConstraintWidgets(ConstraintWidgetContainer widgetContainer) {
        matchConstraintWidgets.clear();
        int size = widgetContainer.v0.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = widgetContainer.v0.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviours = widget.U;
            ConstraintWidget.DimensionBehaviour horizontal = behaviours[0];
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                matchConstraintWidgets.add(widget);
            }
        }
        widgetContainer.j0();
    }

    public ConstraintMeasurer(ConstraintWidgetContainer layout) {
        this.layout = layout;
    }

    public interface MeasurerCallback {
    }
}
