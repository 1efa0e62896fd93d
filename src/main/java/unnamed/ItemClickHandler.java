/*
 * Click listener for one RecyclerView row. On each click it reads the holder's current binding
 * adapter position, asks the provider's itemAt function for the item at that position, and passes
 * the item and position to the listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final BinderLazyProvider.OnItemClickListener2 listener;
    public final BinderLazyProvider provider;

    public ItemClickHandler(RecyclerView.ViewHolder viewHolder, BinderLazyProvider.OnItemClickListener2 onItemClickListener2, BinderLazyProvider binderLazyProvider) {
        this.holder = viewHolder;
        this.listener = onItemClickListener2;
        this.provider = binderLazyProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        BinderLazyProvider.OnItemClickListener2 onItemClickListener2 = this.listener;
        BinderLazyProvider binderLazyProvider = this.provider;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(onItemClickListener2, "$listener");
        Intrinsics.checkNotNullParameter(binderLazyProvider, "this$0");
        // The position is read at click time rather than at bind time, so later moves are
        // honoured. An unbound holder yields RecyclerView.NO_POSITION (-1), which is passed on
        // unchanged.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        try {
            onItemClickListener2.onItemClick(binderLazyProvider.itemAt.invoke(bindingAdapterPosition), bindingAdapterPosition);
        } catch (IndexOutOfBoundsException e) {
            Logger.Companion companion = Logger.Companion;
            companion.e("ItemListenerHelper onItemClick IndexOutOfBoundsException");
        } catch (Throwable e) {
            Logger.Companion companion2 = Logger.Companion;
            companion2.e("ItemListenerHelper onItemClick Throwable");
        }
    }
}
