/*
 * Supplies the number of spans that the item at a given adapter position occupies in a grid
 * layout.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager layoutManager, int position);
}
