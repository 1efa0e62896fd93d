/*
 * Routes a view's touch events by classId. Zero forwards to BaseDraggableModule.a. Any other value
 * treats the target as a PullDown2EnlargeRecycleView and enlarges a tagged picture in its first
 * item while the list is pulled down from the top. The recycle view's pullDownDistance and
 * isEnlarged fields carry the gesture's state across calls. A move records or compares a raw Y
 * baseline, and an up or cancel clears it and posts a restore of the picture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.support.adapter.base.module.BaseDraggableModule;
import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DraggableZoomTouchListener implements View.OnTouchListener {
    public final int classId;
    public final Object target;

    public DraggableZoomTouchListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any classId other than 0 falls to the recycle view branch, so a wrong pairing of target
        // and id fails at the cast.
        switch (this.classId) {
            case 0:
                return BaseDraggableModule.a((BaseDraggableModule) this.target, view, motionEvent);
            default:
                PullDown2EnlargeRecycleView pullDown2EnlargeRecycleView = (PullDown2EnlargeRecycleView) this.target;
                Intrinsics.checkNotNullParameter(pullDown2EnlargeRecycleView, "this$0");
                // This is shared by the move path and the reset path below, and stays null unless
                // the layout manager is linear.
                LinearLayoutManager linearLayoutManager = null;
                switch (motionEvent.getAction()) {
                    // A move needs a LinearLayoutManager, a laid-out first item
                    // and a tagged picture inside it. Otherwise the touch is not consumed.
                    case MotionEvent.ACTION_MOVE: {
                        RecyclerView.LayoutManager layoutManager = pullDown2EnlargeRecycleView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager == null) {
                            return false;
                        }
                        View findViewByPosition = linearLayoutManager.findViewByPosition(0);
                        if (findViewByPosition == null) {
                            return false;
                        }
                        View findViewWithTag = findViewByPosition.findViewWithTag("pullDown2EnlargeAtmospherePicTag");
                        if (findViewWithTag == null) {
                            return false;
                        }
                        // Only zoom while the list sits at its top and is not shifted
                        if (pullDown2EnlargeRecycleView.canScrollVertically(-1)) {
                            return false;
                        }
                        if (pullDown2EnlargeRecycleView.getTranslationY() != 0.0f) {
                            return false;
                        }
                        float rawY = motionEvent.getRawY();
                        // pullDownDistance holds the raw Y of the first accepted move, not a
                        // distance; zero means no baseline has been set yet.
                        float lastY = pullDown2EnlargeRecycleView.pullDownDistance;
                        if (lastY == 0.0f) {
                            // The first move only records the baseline and leaves the event to
                            // normal scrolling.
                            pullDown2EnlargeRecycleView.pullDownDistance = rawY;
                            return false;
                        }
                        // Example: with a baseline of 500, a finger at 540 gives 40 and enlarges
                        // the picture, while a finger at 480 gives -20.
                        float offsetY = rawY - lastY;
                        if (offsetY > 0.0f) {
                            PullDown2EnlargeRecycleView.scaleAtmospherePic(pullDown2EnlargeRecycleView, findViewWithTag, offsetY);
                            LogUtils.Companion.d("zoomView zooming...");
                            return true;
                        }
                        // A negative offset still scales the picture while it is wider than the
                        // banner, so pushing back up shrinks it before the list may scroll.
                        if (findViewWithTag.getMeasuredWidth() > pullDown2EnlargeRecycleView.bannerWidth) {
                            PullDown2EnlargeRecycleView.scaleAtmospherePic(pullDown2EnlargeRecycleView, findViewWithTag, offsetY);
                            return true;
                        }
                        if (pullDown2EnlargeRecycleView.pullDownDistance == 0.0f) {
                            return false;
                        }
                        if (!pullDown2EnlargeRecycleView.isEnlarged) {
                            return false;
                        }
                        // A copy of the move is replayed as ACTION_DOWN (0), so the list starts a
                        // fresh scroll from this point instead of jumping. The copy must be
                        // recycled afterwards.
                        MotionEvent obtain = MotionEvent.obtain(motionEvent);
                        obtain.setAction(0);
                        pullDown2EnlargeRecycleView.onTouchEvent(obtain);
                        obtain.recycle();
                        // The baseline and enlarged flag are cleared, so the next move starts a
                        // new pull.
                        pullDown2EnlargeRecycleView.pullDownDistance = 0.0f;
                        pullDown2EnlargeRecycleView.isEnlarged = false;
                        return true;
                    }
                    // These are ACTION_UP (1) and ACTION_CANCEL (3); every other action is left
                    // unconsumed.
                    case 1:
                    case 3:
                        break;
                    default:
                        return false;
                }
                // Finger lifted or gesture cancelled: reset and restore the picture
                pullDown2EnlargeRecycleView.pullDownDistance = 0.0f;
                RecyclerView.LayoutManager layoutManager2 = pullDown2EnlargeRecycleView.getLayoutManager();
                View zoomView = null;
                if (layoutManager2 instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager2;
                }
                if (linearLayoutManager != null) {
                    View findViewByPosition2 = linearLayoutManager.findViewByPosition(0);
                    if (findViewByPosition2 != null) {
                        zoomView = findViewByPosition2.findViewWithTag("pullDown2EnlargeAtmospherePicTag");
                    }
                }
                if (zoomView == null) {
                    return false;
                }
                // The restore runs later on the picture's message queue. Returning false still
                // lets the list handle the up or cancel itself.
                zoomView.post(new ViewActionRunnable2(pullDown2EnlargeRecycleView, zoomView, 1));
                return false;
        }
    }
}
