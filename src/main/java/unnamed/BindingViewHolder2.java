/*
 * RecyclerView view holder that keeps a data-binding object and uses the binding's root view as
 * the holder's item view.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder2<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder2(VB binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
