/*
 * Grid span lookup that gives the last adapter position the whole row and every other position a
 * single span.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

// the spacingFooter spans the whole row, other items one span
public final class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager manager;

    public FooterSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        this.manager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // For example, with 10 items and a span count of 3, position 9 gets 3 spans and positions
        // 0 to 8 get 1 each.
        if (position == this.manager.getItemCount() - 1) {
            return this.manager.getSpanCount();
        }
        return 1;
    }
}
