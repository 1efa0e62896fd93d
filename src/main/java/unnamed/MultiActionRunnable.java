/*
 * Runs one of four unrelated actions chosen by target, passing info and exceptionInfo cast to
 * whatever types that action needs. Target 0 applies a playback update to the player, 1 passes an
 * exception to an error listener, and 2 hands an ad to a three-picture view holder. Any other
 * value starts change animations for a batch of RecyclerView item changes. Callers must pair each
 * target with objects of matching types, or the casts throw ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.holder.ThreePictureAdViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.google.android.exoplayer2.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, 2, or any other value for the animation batch.
     */
    public final int target;
    public final Object info;

    public MultiActionRunnable(Object first, Object second, int action) {
        this.target = action;
        this.info = first;
        this.exceptionInfo = second;
    }

    /**
     * The second argument. Its type depends on target and is an exception only for target 1.
     */
    public final Object exceptionInfo;

    @Override
    public final void run() {
        switch (target) {
            case 0: {
                PlayerImpl playerImpl = (PlayerImpl) this.info;
                PlayerInternal.PlaybackUpdate update = (PlayerInternal.PlaybackUpdate) this.exceptionInfo;
                // Subtracts the acknowledged operations. The update is applied only once no
                // acknowledgements are left pending, while the discontinuity and play-when-ready
                // reasons are still recorded in the meantime.
                int pendingAcks = playerImpl.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = true;
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    playerImpl.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // When the timeline has just become empty, the masking position is reset to
                    // index -1 at 0 ms.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is cast to a CompositeTimeline that must have one child
                        // per media holder snapshot. Each snapshot takes the child at its own
                        // index.
                        List list = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        SystemUtils2.checkState(list.size() == playerImpl.mediaHolderSnapshots.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((PlayerImpl.MediaHolderSnapshot) playerImpl.mediaHolderSnapshots.get(i)).timeline = (Timeline) list.get(i);
                        }
                    }
                    // Long.MIN_VALUE + 1, ExoPlayer's unset time, remains when no discontinuity is
                    // reported.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (playerImpl.pendingDiscontinuity) {
                        // A pending discontinuity is dropped if the period is unchanged and its
                        // start equals the current position.
                        if (update.playbackInfo.periodId.equals(playerImpl.playbackInfo.periodId)
                                && update.playbackInfo.discontinuityStartPositionUs == playerImpl.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For content periods, the period position is converted to a window
                            // position. For an ad, or when the timeline is empty, the raw period
                            // position is used.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackState playbackInfo = update.playbackInfo;
                                discontinuityPositionUs = playerImpl.periodPositionToWindowPosition(timeline, playbackInfo.periodId, playbackInfo.discontinuityStartPositionUs);
                            } else {
                                discontinuityPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before the update is applied so the next batch starts from a clean
                    // state.
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo(update.playbackInfo, 1, playerImpl.pendingPlayWhenReadyChangeReason, false, positionDiscontinuity, playerImpl.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                }
                return;
            }
            case 1: {
                // The exception is delivered to the listener on whichever thread runs this
                // runnable.
                ErrorListener.Dispatcher dispatcher = (ErrorListener.Dispatcher) this.info;
                Exception exception = (Exception) this.exceptionInfo;
                ErrorListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onError(exception);
                return;
            }
            case 2:
                // Passes the ad to the view holder's static handler.
                ThreePictureAdViewHolder.e((ThreePictureAdViewHolder) this.info, (BaseAd) this.exceptionInfo);
                return;
            default:
                ArrayList arrayList = (ArrayList) this.info;
                MoveFadeItemAnimator moveFadeItemAnimator = (MoveFadeItemAnimator) this.exceptionInfo;
                Intrinsics.checkNotNullParameter(arrayList, "$changes");
                Intrinsics.checkNotNullParameter(moveFadeItemAnimator, "this$0");
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "changes");
                    MoveFadeItemAnimator.ChangeInfo changeInfo = (MoveFadeItemAnimator.ChangeInfo) next;
                    RecyclerView.ViewHolder viewHolder = changeInfo.oldHolder;
                    // Either holder may be null, and only views that exist are animated.
                    View view = viewHolder != null ? viewHolder.itemView : null;
                    RecyclerView.ViewHolder viewHolder2 = changeInfo.newHolder;
                    View view2 = viewHolder2 != null ? viewHolder2.itemView : null;
                    if (view != null) {
                        // The old view slides by the position change and fades out over the change
                        // duration. Its holder stays in moveAnimations until the listener handles
                        // it.
                        ViewPropertyAnimator duration = view.animate().setDuration(moveFadeItemAnimator.getChangeDuration());
                        moveFadeItemAnimator.moveAnimations.add(changeInfo.oldHolder);
                        duration.translationX(changeInfo.toX - changeInfo.fromX);
                        duration.translationY(changeInfo.toY - changeInfo.fromY);
                        duration.alpha(0.0f).setListener(new OldViewChangeListener(moveFadeItemAnimator, changeInfo, duration, view)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator animate = view2.animate();
                        moveFadeItemAnimator.moveAnimations.add(changeInfo.newHolder);
                        // The new view slides from its offset back to 0 and fades in to full
                        // alpha.
                        animate.translationX(0.0f).translationY(0.0f).setDuration(moveFadeItemAnimator.getChangeDuration()).alpha(1.0f).setListener(new NewViewChangeAnimatorListener(moveFadeItemAnimator, changeInfo, animate, view2)).start();
                    }
                }
                // The batch is emptied and removed from changesList so it cannot run twice.
                arrayList.clear();
                moveFadeItemAnimator.changesList.remove(arrayList);
                return;
        }
    }
}
