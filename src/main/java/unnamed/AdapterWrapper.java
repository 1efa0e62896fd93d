/*
 * Final AdapterBase subclass that only hands its RecyclerView adapter to the superclass
 * constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterWrapper extends AdapterBase {
    public AdapterWrapper(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
