/*
 * Horizontal card snapping for a RecyclerView that lines up an item's leading edge with the padded
 * start of the list, mirrored to the end edge when the layout is right-to-left.
 * distanceToSnapPoint is the shared measure: findSnapView picks which visible item to settle on
 * after a drag, calculateDistanceToFinalSnap turns that into an x scroll, and
 * findTargetSnapPosition chooses the adapter position after a fling from the sign of the velocity.
 * All measuring goes through one cached horizontal OrientationHelper.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LanguageUtilsKt;

public final class CardSnapHelper extends LinearSnapHelper {
    public OrientationHelper orientationHelper;
    public final boolean snapEnabled;

    public CardSnapHelper() {
        this.snapEnabled = true;
    }

    // Turns the custom snapping off; the argument itself is not read.
    public CardSnapHelper(boolean disableSnap) {
        this.snapEnabled = false;
    }

    /**
     * Signed gap between the item's leading edge and the list's padded leading edge, where 0 means
     * aligned. Example, left-to-right: view start 40 and start padding 16 give 24, which is a 24
     * px scroll. In RTL the same gap uses end edges.
     */
    public final int distanceToSnapPoint(View view, OrientationHelper orientationHelper) {
        int decoratedEnd;
        int endAfterPadding;
        if (LanguageUtilsKt.isRTL()) {
            decoratedEnd = orientationHelper.getDecoratedEnd(view);
            endAfterPadding = orientationHelper.getEndAfterPadding();
        } else {
            decoratedEnd = orientationHelper.getDecoratedStart(view);
            endAfterPadding = orientationHelper.getStartAfterPadding();
        }
        return decoratedEnd - endAfterPadding;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // SnapHelper throws IllegalStateException when attaching to a RecyclerView that
            // already has an OnFlingListener, so any existing listener is removed first, including
            // one set by other code.
            recyclerView.setOnFlingListener(null);
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] iArr = new int[2];
        // Only x is filled and y always stays 0. A manager that cannot scroll horizontally gets 0
        // for both.
        if (layoutManager.canScrollHorizontally()) {
            iArr[0] = distanceToSnapPoint(view, getOrientationHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        return iArr;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view;
        OrientationHelper orientationHelper = getOrientationHelper(layoutManager);
        // This requires a LinearLayoutManager; any other manager fails the cast with
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // With no visible item there is nothing to snap to.
        if (findFirstVisibleItemPosition == -1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
        View lastView = layoutManager.findViewByPosition(findLastVisibleItemPosition);
        if (LanguageUtilsKt.isRTL()) {
            int abs = Math.abs(orientationHelper.getTotalSpace() - orientationHelper.getDecoratedStart(firstView));
            int decoratedEnd = orientationHelper.getDecoratedEnd(lastView);
            if (abs < decoratedEnd) {
                view = layoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
            } else {
                view = firstView;
            }
        } else {
            // In LTR this compares the first item's end with the distance from the last item's
            // start to the right edge. Example: with space 1000, first end 50 and last start 700,
            // 50 < 300 snaps to the next position (its view can be null if not laid out). With
            // first end 400, 400 < 300 fails and the first item is kept.
            int decoratedEnd2 = orientationHelper.getDecoratedEnd(firstView);
            int abs2 = Math.abs(orientationHelper.getDecoratedStart(lastView) - orientationHelper.getTotalSpace());
            if (decoratedEnd2 < abs2) {
                view = layoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
            } else {
                view = firstView;
            }
        }
        return view;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View view;
        // With snapping disabled, the stock LinearSnapHelper choice is used.
        if (!this.snapEnabled) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
        int itemCount = layoutManager.getItemCount();
        // For an empty adapter this returns -1, RecyclerView's NO_POSITION.
        if (itemCount == 0) {
            return -1;
        }
        int closestBeforeDistance = Integer.MIN_VALUE;
        View closestBefore = null;
        View closestAfter = null;
        int closestAfterDistance = Integer.MAX_VALUE;
        int childCount = layoutManager.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = layoutManager.getChildAt(index);
            if (childAt != null) {
                int distanceToSnapPoint = distanceToSnapPoint(childAt, getOrientationHelper(layoutManager));
                // closestBefore keeps the largest distance that is 0 or negative, the nearest
                // child at or before the snap point. MIN_VALUE + 1 cannot overflow, and a distance
                // of 0 qualifies for both sides.
                if (closestBeforeDistance + 1 <= distanceToSnapPoint && distanceToSnapPoint < 1) {
                    closestBeforeDistance = distanceToSnapPoint;
                    closestBefore = childAt;
                }
                // closestAfter keeps the smallest non-negative distance.
                if (distanceToSnapPoint >= 0 && distanceToSnapPoint < closestAfterDistance) {
                    closestAfterDistance = distanceToSnapPoint;
                    closestAfter = childAt;
                }
            }
        }
        // Only velocityX is read, and a velocity of 0 counts as backward.
        boolean forward = velocityX > 0;
        if (forward && closestAfter != null) {
            view = closestAfter;
        } else if (!forward && closestBefore != null) {
            view = closestBefore;
        } else {
            // Fallback when the preferred side has no child: forward reuses closestBefore and
            // backward reuses closestAfter, then the code steps one position away from that
            // anchor.
            if (!forward) {
                closestBefore = closestAfter;
            }
            if (closestBefore == null) {
                return -1;
            }
            int position = layoutManager.getPosition(closestBefore);
            int lastItemCount = layoutManager.getItemCount();
            boolean reverseLayout = false;
            // A negative scroll vector toward the last item marks a reversed layout, which flips
            // the step direction.
            if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                PointF vector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemCount - 1);
                if (vector != null && (vector.x < 0.0F || vector.y < 0.0F)) {
                    reverseLayout = true;
                }
            }
            // Example: a forward fling in a normal layout with anchor 4 gives 5, and a backward
            // fling gives 3. Any result outside 0..itemCount-1 returns -1.
            if (reverseLayout == forward) {
                position--;
            } else {
                position++;
            }
            if (position >= 0 && position < layoutManager.getItemCount()) {
                return position;
            }
            return -1;
        }
        return layoutManager.getPosition(view);
    }

    /**
     * Created on first use and reused while the same layout manager is passed in.
     */
    public final OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.orientationHelper;
        if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
            // The helper is always horizontal, whatever orientation the layout manager has.
            OrientationHelper createHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            this.orientationHelper = createHorizontalHelper;
            return createHorizontalHelper;
        }
        return orientationHelper;
    }
}
