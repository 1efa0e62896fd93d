package com.hihonor.uikit.hwrecyclerview.card.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.HnCardTypeCallBack;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.touchhelper.HnCardItemAnimator;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardEffectUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * Defines an abstract adapter class for binding {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}
 * the specified method to the view and drawing the related card effect or the entire card after the binding is successful.
 *
 * @param <VH> the view holder type
 */
public abstract class HnAbsCardAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
    implements HnCardTypeCallBack {
    /**
     * CardSpacerPayload payload.
     */
    public static final String CARD_SPACER_PAYLOAD = "CardSpacerPayload";

    /**
     * Small lift so the moving item sits above every other item's elevation.
     */
    private static final float ELEVATION_OFFSET = 0.01f;

    private static final String LOG_TAG = "HnAbsCardAdapter";

    private HwRecyclerView recyclerView;

    /**
     * Type follows from neighbouring group ids. Ids [A, A, A, B] give TOP, MIDDLE, BOTTOM, SINGLE.
     * TRANSPARENT_ID wins regardless of neighbours. A transparent neighbour ends a run because its
     * id differs.
     */
    private int computeCardType(int position) {
        int groupId = getGroupId(position);
        if (groupId == TRANSPARENT_ID) {
            return CARD_TRANSPARENT;
        }
        int nextPosition = position + 1;
        int up = position - 1;
        int total = getItemCount();
        // First item: there is no upper neighbour, so only the next item is compared.
        if (up < 0) {
            if (nextPosition < total) {
                return getGroupId(position) == getGroupId(nextPosition) ? CARD_TOP : CARD_SINGLE;
            } else {
                return CARD_SINGLE;
            }
        } else if (nextPosition < total) {
            if (getGroupId(up) == getGroupId(position)) {
                return getGroupId(position) == getGroupId(nextPosition) ? CARD_MIDDLE : CARD_BOTTOM;
            } else {
                return getGroupId(position) == getGroupId(nextPosition) ? CARD_TOP : CARD_SINGLE;
            }
        } else {
            // Last item: only the upper neighbour is compared.
            return getGroupId(up) == getGroupId(position) ? CARD_BOTTOM : CARD_SINGLE;
        }
    }

    /**
     * Obtains card group id for position. if you want to separate data set to
     * a group, you should use this method.
     *
     * @param position the position of item
     * @return the group id of the position
     */
    public abstract int getGroupId(int position);

    /**
     * Obtains group id for position.
     *
     * @param position the position of item
     * @return the group id of the position
     */
    public final int getCardGroupId(int position) {
        // Final, so callers always get the ids that card types are computed from.
        return getGroupId(position);
    }

    @Override
    public int getCardType(int position) {
        return computeCardType(position);
    }

    @Override
    public int getDividerPaddingStart(int position) {
        return DEFAULT_PADDING;
    }

    @Override
    public int getDividerPaddingEnd(int position) {
        return DEFAULT_PADDING;
    }

    @Override
    public int getInsetStartOffset() {
        return DEFAULT_INSETS_OFFSET;
    }

    @Override
    public int getInsetEndOffset() {
        return DEFAULT_INSETS_OFFSET;
    }

    @Override
    public boolean isApplyCardEffectByDecoration() {
        return false;
    }

    @Override
    public boolean isNeedSetInterfaceColor() {
        return true;
    }

    @Override
    public boolean isCardEffectEnable() {
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only an HwRecyclerView is kept. Otherwise the field stays null, and onBindViewHolder and
        // moveCardItem do nothing.
        if (recyclerView instanceof HwRecyclerView) {
            this.recyclerView = (HwRecyclerView) recyclerView;
        } else {
            HnLogger.error(LOG_TAG,
                "The attached recyclerview is not HwRecyclerView, recyclerview = " + recyclerView);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared only when detaching from the view stored here.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Moves the card item.
     *
     * @param fromPosition the starting position
     * @param toPosition the target position
     */
    public void moveCardItem(int fromPosition, int toPosition) {
        if (recyclerView == null) {
            HnLogger.warning(LOG_TAG, "Recyclerview is null");
            return;
        }
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (!(itemAnimator instanceof HnCardItemAnimator)) {
            HnLogger.warning(LOG_TAG, "The itemAnimator is not HnCardItemAnimator");
            return;
        }
        HnCardItemAnimator cardItemAnimator = (HnCardItemAnimator) itemAnimator;
        // The animator gets the move range before any notify call below.
        cardItemAnimator.setChangeDuration(fromPosition, toPosition);
        RecyclerView.ViewHolder aimHolder = recyclerView.findViewHolderForAdapterPosition(fromPosition);
        if (aimHolder != null) {
            View aimView = aimHolder.itemView;
            // The elevation before the lift is kept in a view tag; this method does not restore it.
            aimView.setTag(R.id.card_effect_item_previous_elevation, aimView.getElevation());
            aimView.setElevation(recyclerView.findMaxElevation(aimView) + ELEVATION_OFFSET);
        }
        // One step per position. From 2 to 5 notifies (2,3), (3,4), (4,5); from 5 to 2 notifies
        // (5,4), (4,3), (3,2).
        for (int times = 0; times < Math.abs(fromPosition - toPosition); times++) {
            // Moves the item one position at a time towards the target position.
            notifyItemMoved(
                    fromPosition + (fromPosition < toPosition ? times : -times),
                    fromPosition + (fromPosition < toPosition ? (times + 1) : -(times + 1)));
        }

        // Refresh the neighbouring and moved items so their card types are recomputed.
        notifyItemChanged(Math.min(fromPosition, toPosition) - 1);
        notifyItemChanged(Math.max(fromPosition, toPosition) + 1);
        // From 2 to 5 this refreshes positions 1 and 6 plus the range starting at 2 with 4 items.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
    }

    /**
     * Calls to bind data to the item view of the index.
     *
     * @param viewHolder viewHolder holder
     * @param position the position of item
     */
    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        if (!isCardEffectEnable()) {
            HnLogger.info(LOG_TAG, "Card effect is disable.");
            return;
        }
        if (recyclerView == null) {
            HnLogger.error(LOG_TAG, "Failed to obtain HwRecyclerView.");
            return;
        }
        View itemView = viewHolder.itemView;
        if (itemView != null) {
            // The position is tagged before drawing, so the background code sees the bound
            // position.
            itemView.setTag(R.id.save_card_item_position, position);
            // With the simple effect every item draws as a middle card, whatever its group.
            int cardType = recyclerView.isSimpleCardEffectEnable() ? CARD_MIDDLE : getCardType(position);
            HnCardEffectUtils.drawCardBackground(viewHolder.itemView, cardType, this, position, recyclerView.getCardDrawableId());
            if (itemView.getBackground() instanceof HnCardDrawable) {
                recyclerView.setItemViewBlur(itemView);
            }
        }
    }

    /**
     * Binds the view holder with payloads; a card spacer payload is ignored.
     *
     * @param viewHolder holder
     * @param position position
     * @param payloads an immutable list that includes payload objects used to partially change the item in the
     * specified <code>position</code>.
     */
    @Override
    public void onBindViewHolder(VH viewHolder, int position, List<Object> payloads) {
        // Only the first payload is checked. A spacer payload skips the whole rebind, including
        // the card background. Otherwise RecyclerView's default falls through to the two-argument
        // bind.
        if (!payloads.isEmpty() && CARD_SPACER_PAYLOAD.equals(payloads.get(0))) {
            HnLogger.info(LOG_TAG, "Card spacer payload.");
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }
}
