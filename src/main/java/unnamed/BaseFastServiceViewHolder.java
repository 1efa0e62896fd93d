/*
 * Base view holder for one recycler view row whose logTag carries the concrete subclass name.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFastServiceViewHolder<T> extends RecyclerView.ViewHolder {
    public String logTag = "BaseFastServiceVH==>" + getClass().getSimpleName();

    public BaseFastServiceViewHolder(View view) {
        super(view);
    }

}
