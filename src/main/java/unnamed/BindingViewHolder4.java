/*
 * RecyclerView view holder whose item view is the binding's root, keeping the binding public so
 * callers can rebind it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder4<VIEW_MODEL, BINDING extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public BINDING binding;

    public BindingViewHolder4(BINDING binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
