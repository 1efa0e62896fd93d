/*
 * RecyclerView holder that keeps a data-binding object and uses the binding's root view as its
 * item view.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder3<VIEW_MODEL, BINDING extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BINDING binding;

    public BindingViewHolder3( BINDING binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
