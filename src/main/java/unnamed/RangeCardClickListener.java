/*
 * Opens the detail page for the range card in the tapped row, reading the card from the adapter's
 * list at the holder's current position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard;
import kotlin.jvm.internal.Intrinsics;

public final class RangeCardClickListener implements View.OnClickListener {
    public final CardAdapter2 this$0;
    public final CardAdapter2.CardViewHolder $this_apply;

    public RangeCardClickListener(CardAdapter2 this$0, CardAdapter2.CardViewHolder $this_apply) {
        this.this$0 = this$0;
        this.$this_apply = $this_apply;
    }

    @Override
    public final void onClick(View view) {
        CardAdapter2 adapter = this.this$0;
        RecyclerView.ViewHolder holder = this.$this_apply;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        ClickFilter checker = ClickFilter.INSTANCE;
        // Repeated taps in quick succession are ignored.
        if (!ClickFilter.isFastClick(view) && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            Object obj = adapter.getCardList().get(holder.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "cardList[bindingAdapterPosition]");
            // The list entry must be a RangeCard, otherwise the cast throws. The value 2 is passed
            // through unchanged.
            CardAdapter2.Companion.openCardDetail(adapter, (RangeCard) obj, 2);
        }
    }
}
