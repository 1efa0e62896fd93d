/*
 * Touch listener for rank list items. It locates the touched view's ViewHolder in the adapter's
 * RecyclerView and passes the event to a press-scale animation on that holder's preview shadow
 * layout. Service and operation holders are handled the same way. Any other holder type, or a
 * failed lookup, is logged as an error. Every path returns false, so the touch is never consumed
 * and the view's own click handling still runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RankItemTouchListener implements View.OnTouchListener {
    public final RankServiceAdapter adapter;

    public  RankItemTouchListener(RankServiceAdapter rankServiceAdapter) {
        this.adapter = rankServiceAdapter;
    }

    @Override
    // android.view.View.OnTouchListener
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The adapter's recyclerView can be null. The lookup is then skipped and the failure
        // message is logged.
        RecyclerView recyclerView = this.adapter.recyclerView;
        if (recyclerView != null) {
            // findContainingViewHolder returns null when the view is not inside an item of this
            // RecyclerView, which also leads to the failure log.
            RecyclerView.ViewHolder viewHolderFindContainingViewHolder = recyclerView.findContainingViewHolder(view);
            if (viewHolderFindContainingViewHolder != null) {
                // Both holder types expose a binding with slPreviewContainer but share no common
                // type here, so each needs its own branch with the same scaling call.
                if (viewHolderFindContainingViewHolder instanceof RankServiceAdapter.ServiceViewHolder) {
                    PressScaleAnimator pressScaleAnimator = PressScaleAnimator.INSTANCE;
                    HnShadowLayout slPreviewContainer = ((RankServiceAdapter.ServiceViewHolder) viewHolderFindContainingViewHolder).binding.slPreviewContainer;
                    Intrinsics.checkNotNullExpressionValue(slPreviewContainer, "viewHolder.binding.slPreviewContainer");
                    pressScaleAnimator.onTouchScale(slPreviewContainer, 1.0f, motionEvent);
                    return false;
                }
                if (viewHolderFindContainingViewHolder instanceof RankServiceAdapter.OperationViewHolder) {
                    PressScaleAnimator pressScaleAnimator = PressScaleAnimator.INSTANCE;
                    HnShadowLayout slPreviewContainer = ((RankServiceAdapter.OperationViewHolder) viewHolderFindContainingViewHolder).binding.slPreviewContainer;
                    Intrinsics.checkNotNullExpressionValue(slPreviewContainer, "viewHolder.binding.slPreviewContainer");
                    pressScaleAnimator.onTouchScale(slPreviewContainer, 1.0f, motionEvent);
                    return false;
                }
                // Reached for any other holder type. No animation runs, and the event is still
                // left unconsumed.
                Logger.Companion.e("RankServiceAdapter", "viewHolder is not  RankServiceVH also not  OperationResourceServiceVH");
                return false;
            }
        }
        Logger.Companion.e("RankServiceAdapter", "findContainingViewHolder failed");
        return false;
    }
}
