/*
 * Click handler for a card item that opens the detail of the card bound to its view holder. It
 * ignores rapid repeat clicks and holders that no longer have a binding adapter position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard;
import kotlin.jvm.internal.Intrinsics;

public final class RangeCardDetailClickListener implements View.OnClickListener {
    public final CardAdapter2 owner;
    public final CardAdapter2.CardViewHolder holder;

    public RangeCardDetailClickListener(CardAdapter2 cardAdapter, CardAdapter2.CardViewHolder viewHolder) {
        this.owner = cardAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CardAdapter2 cardAdapter = owner;
        RecyclerView.ViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
        ClickFilter.INSTANCE.getClass();
        // NO_POSITION means the holder is not bound to an adapter item, for instance while it is
        // being removed, so indexing cardList with it is avoided.
        if (!ClickFilter.isFastClick(view) && viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            Object obj = cardAdapter.getCardList().get(viewHolder.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "cardList[bindingAdapterPosition]");
            CardAdapter2.Companion.openCardDetail(cardAdapter, (RangeCard) obj, 1);
        }
    }
}
