/*
 * CoordinatorLayout behavior that lays out its child and then reapplies a stored offset through an
 * fz7 helper. The helper is created on the first layout. Offsets requested through u before then
 * are kept and applied on that layout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ez7<V extends View> extends CoordinatorLayout.Behavior<V> {
    public fz7 offsetHelper;
    public int pendingOffset = 0;

    public ez7() {
    }

    public ez7(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        // t runs first so the top and left read below come from this layout; subclasses can
        // override t to change placement.
        t(coordinatorLayout, v, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new fz7(v);
        }
        fz7 viewOffsetHelper = this.offsetHelper;
        // Records the child's top and left after each layout and before a() is called.
        viewOffsetHelper.b = viewOffsetHelper.a.getTop();
        viewOffsetHelper.c = viewOffsetHelper.a.getLeft();
        this.offsetHelper.a();
        int i2 = this.pendingOffset;
        // Zero means none pending. For example, u(12) before the first layout returns false and
        // stores 12; the first layout then applies 12 and clears the value.
        if (i2 != 0) {
            this.offsetHelper.b(i2);
            this.pendingOffset = 0;
        }
        return true;
    }

    public void t(CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.onLayoutChild(v, i);
    }

    // Applies the offset now, or keeps it until the first layout.
    public final boolean u(int i) {
        fz7 viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.b(i);
        }
        this.pendingOffset = i;
        return false;
    }

    /**
     * Returns 0 before the first layout, even when an offset is pending.
     */
    public final int s() {
        fz7 viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.d;
        }
        return 0;
    }
}
