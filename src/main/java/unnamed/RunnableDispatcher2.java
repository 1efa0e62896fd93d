/*
 * Runs one of three actions, picked by the kind set at construction, with its two stored objects
 * as arguments. Kinds 0 and 1 forward to ad SDK helpers. Any other kind starts the queued move
 * animations of a MoveFadeItemAnimator: for each move in the list it animates the item view's
 * translation back to zero, records the holder among the animator's change animations and attaches
 * a listener. It then empties the list and removes it from the animator's moves list.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.holder.SmallPictureViewHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher2 implements Runnable {
    /**
     * Chooses the branch in run and fixes the types that first and second must have; a mismatch
     * throws ClassCastException there.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.hihonor.adsdk.base.i.s.b.d((com.hihonor.adsdk.base.i.s.b) this.first, (List) this.second);
                return;
            case 1:
                SmallPictureViewHolder.e((SmallPictureViewHolder) this.first, (BaseAd) this.second);
                return;
            default:
                ArrayList itemList = (ArrayList) this.first;
                MoveFadeItemAnimator moveFadeItemAnimator = (MoveFadeItemAnimator) this.second;
                Intrinsics.checkNotNullParameter(itemList, "$moves");
                Intrinsics.checkNotNullParameter(moveFadeItemAnimator, "");
                for (Object item : itemList) {
                    Intrinsics.checkNotNullExpressionValue(item, "moves");
                    MoveFadeItemAnimator.MoveInfo moveInfo = (MoveFadeItemAnimator.MoveInfo) item;
                    RecyclerView.ViewHolder viewHolder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    View view = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Only an axis that actually moved gets a translation target, so a move from
                    // (0, 40) to (0, 100) animates Y alone.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    moveFadeItemAnimator.changeAnimations.add(viewHolder);
                    animate.setDuration(moveFadeItemAnimator.getMoveDuration()).setListener(new MoveAnimatorListener(moveFadeItemAnimator, viewHolder, deltaX, deltaY, view, animate)).start();
                }
                // Clearing the list and removing it from movesList leaves no entries of this batch
                // to start again.
                itemList.clear();
                moveFadeItemAnimator.movesList.remove(itemList);
                return;
        }
    }

    public RunnableDispatcher2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
