/*
 * Collects child widgets in a growable array, then adds them all to a run group and resolves each
 * one. onStart empties the collection and onResult appends one child. copyFrom rebuilds the list
 * from another group through a widget mapping, and resolveAll walks the collected children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends LayoutWidget implements ResultCallback8 {
    /**
     * Starts with room for four; only the first widgetCount slots hold children.
     */
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount = 0;

    @Override
    public final void onStart() {

        this.widgetCount = 0;
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public final void onResult(LayoutWidget widget) {
        // The group never adds itself, and null is ignored; this also drops unmapped widgets
        // during copyFrom.
        if (widget == this || widget == null) {
            return;
        }
        int i = this.widgetCount + 1;
        LayoutWidget[] current = this.widgets;
        // Example: with four children in a four-slot array, the fifth add finds 5 > 4 and doubles
        // the capacity to eight.
        if (i > current.length) {
            this.widgets = (LayoutWidget[]) Arrays.copyOf(current, current.length * 2);
        }
        LayoutWidget[] grown = this.widgets;
        int i2 = this.widgetCount;
        grown[i2] = widget;
        this.widgetCount = i2 + 1;
    }

    @Override
    public void copyFrom(LayoutWidget src, HashMap<LayoutWidget, LayoutWidget> map) {
        super.copyFrom(src, map);
        WidgetGroup other = (WidgetGroup) src;
        this.widgetCount = 0;
        for (int i = 0; i < other.widgetCount; i++) {
            // map.get returns null for a child with no copy, and onResult skips it.
            onResult(map.get(other.widgets[i]));
        }
    }

    public final void resolveAll(ArrayList<WidgetRunGroup> anchors, int optimizedFlags, WidgetRunGroup runGroup) {
        // Every child joins runGroup before any is resolved, so each child is already in the group
        // when resolution begins.
        for (int i = 0; i < this.widgetCount; i++) {
            runGroup.add(this.widgets[i]);
        }
        for (int i = 0; i < this.widgetCount; i++) {
            DependencyGrouping.resolve(this.widgets[i], optimizedFlags, anchors, runGroup);
        }
    }
}
