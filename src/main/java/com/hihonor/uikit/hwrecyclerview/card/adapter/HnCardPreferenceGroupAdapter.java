/*
 * Draws card backgrounds for preference items in a settings list shown in a HwRecyclerView. Card
 * type and divider paddings come from each preference that implements HnPreferenceCardCallBack;
 * other preferences get the invalid or default values. The attached HwRecyclerView is kept between
 * attach and detach, and binding draws nothing while it is absent. During a bind, the previous
 * card type is compared with the new one so that a HnCardDefaultItemAnimator can find the old type
 * in a view tag. Hierarchy changes inside a HnCardPreferenceCategory also reschedule that
 * category's sync runnable.
 */
package com.hihonor.uikit.hwrecyclerview.card.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.HnCardDefaultItemAnimator;
import com.hihonor.uikit.hwrecyclerview.card.HnCardTypeCallBack;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.preference.HnCardPreferenceCategory;
import com.hihonor.uikit.hwrecyclerview.card.preference.HnPreferenceCardCallBack;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardEffectUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import androidx.preference.PreferenceViewHolder;

/**
 * Preference group adapter that draws the card background for card preference items.
 */
@SuppressLint("RestrictedApi")
public class HnCardPreferenceGroupAdapter extends PreferenceGroupAdapter implements HnCardTypeCallBack {
    private static final String LOG_TAG = "HnCardPreferenceGroupAdapter";

    /**
     * Set only when the attached view is a HwRecyclerView and cleared on detach from that same
     * view; while it is null, binding still runs the preference bind but skips all card drawing.
     */
    private HwRecyclerView recyclerView;

    /**
     * Constructor
     *
     * @param group preference group
     */
    public HnCardPreferenceGroupAdapter(PreferenceGroup group) {
        super(group);
    }

    @Override
    public final int getCardType(int position) {
        // Each preference reports its own card type; a preference without the card callback, such
        // as a plain Preference, yields CARD_INVALID (-1).
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            HnPreferenceCardCallBack cardCallBack = (HnPreferenceCardCallBack) preference;
            return cardCallBack.getCardType();
        }
        return CARD_INVALID;
    }

    @Override
    public final int getDividerPaddingStart(int position) {
        // Uses the same delegation as getCardType, falling back to DEFAULT_PADDING (-1) when the
        // preference has no card callback.
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            HnPreferenceCardCallBack cardCallBack = (HnPreferenceCardCallBack) preference;
            return cardCallBack.getDividerPaddingStart();
        }
        return DEFAULT_PADDING;
    }

    @Override
    public final int getDividerPaddingEnd(int position) {
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            HnPreferenceCardCallBack cardCallBack = (HnPreferenceCardCallBack) preference;
            return cardCallBack.getDividerPaddingEnd();
        }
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
        // A recycler of any other type is only logged, and the field keeps whatever value it held
        // before.
        if (recyclerView instanceof HwRecyclerView) {
            this.recyclerView = (HwRecyclerView) recyclerView;
        } else {
            HnLogger.error(LOG_TAG, "The attached recyclerview is no HwRecyclerView, recyclerview = " + recyclerView);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The reference is cleared only when the detached view is the stored one, so detaching
        // some other recycler leaves it untouched.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder viewHolder, int position) {
        if (viewHolder.itemView == null) {
            return;
        }
        // A recycled view may still carry the previous-type tag from an earlier bind; clearing it
        // first means a stale value is never reported for this bind.
        if (viewHolder.itemView.getTag(R.id.update_item_card_type) != null) {
            viewHolder.itemView.setTag(R.id.update_item_card_type, null);
        }
        Drawable background = viewHolder.itemView.getBackground();
        // The old type is read from the current background before the superclass bind runs, so it
        // reflects what the view showed last; a view without a HnCardDrawable background counts as
        // CARD_INVALID.
        int preCardType = background instanceof HnCardDrawable ? ((HnCardDrawable) background).getCardType() : CARD_INVALID;
        super.onBindViewHolder(viewHolder, position);
        if (!isCardEffectEnable()) {
            HnLogger.info(LOG_TAG, "Card effect is disable.");
            return;
        }
        if (recyclerView == null) {
            HnLogger.error(LOG_TAG, "Failed to obtain HwRecyclerView.");
            return;
        }
        if (isApplyCardEffectByDecoration()) {
            HnLogger.info(LOG_TAG, "Apply card effect by decoration.");
            return;
        }
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                itemView.setTag(R.id.save_card_item_position, position);
            }
            HnPreferenceCardCallBack cardCallBack = (HnPreferenceCardCallBack) preference;
            // When simple card effect is on, every item is drawn as CARD_MIDDLE, whatever the
            // preference reports.
            int cardType = recyclerView.isSimpleCardEffectEnable() ? HnCardTypeCallBack.CARD_MIDDLE : cardCallBack.getCardType();
            // The tag is set only on a real change under the card item animator. For example, a
            // view that last drew CARD_SINGLE (0) and now needs CARD_BOTTOM (3) is tagged with 0,
            // while a first bind, with previous type CARD_INVALID, gets no tag.
            if (itemView != null && preCardType != CARD_INVALID && preCardType != cardType
                && recyclerView.getItemAnimator() instanceof HnCardDefaultItemAnimator) {
                itemView.setTag(R.id.update_item_card_type, preCardType);
            }
            // Reset the holder's state flags before drawing the card background.
            viewHolder.setDividerAllowedAbove(false);
            viewHolder.setDividerAllowedBelow(false);
            HnCardEffectUtils.drawCardBackground(viewHolder.itemView, cardType, this, position, recyclerView.getCardDrawableId());
            // Blur is applied only when drawing left a HnCardDrawable as the background.
            if (itemView.getBackground() instanceof HnCardDrawable) {
                recyclerView.setItemViewBlur(itemView);
            }
        }
    }

    @Override
    public void onPreferenceHierarchyChange(Preference preference) {
        PreferenceGroup preferenceGroup = preference.getParent();
        if (preferenceGroup instanceof HnCardPreferenceCategory) {
            HnCardPreferenceCategory category = (HnCardPreferenceCategory) preferenceGroup;
            // Removing the pending runnable before posting it again means repeated hierarchy
            // changes in one category leave only one sync waiting on its handler.
            category.mHandler.removeCallbacks(category.mSyncRunnable);
            category.mHandler.post(category.mSyncRunnable);
        }
        super.onPreferenceHierarchyChange(preference);
    }
}
