/*
 * A RecyclerView holder whose item view is the binding's root, keeping the binding for later view
 * access.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final RootViewProvider binding;

    public BindingViewHolder(RootViewProvider binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
