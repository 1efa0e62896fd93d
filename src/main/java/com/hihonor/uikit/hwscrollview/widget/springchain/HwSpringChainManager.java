/*
 * Drives a springy scroll of a LinearLayout's children. Each child gets a linked spring animation
 * in one chain, and touches on a child steer the head of that chain. On down, the touched child is
 * selected and the head is pinned at its current position. Moves push the head by the finger
 * offset, with resistance at the scroll ends, and up projects a fling distance and animates toward
 * that end point. Each animation update either translates its child or, for the touched child away
 * from the ends, turns the motion into scrollBy on the scroll view.
 */
package com.hihonor.uikit.hwscrollview.widget.springchain;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;

import unnamed.Animation;
import unnamed.BaseListener;
import unnamed.FlingState;
import unnamed.InertiaAnimator;
import unnamed.ObjectPool;
import unnamed.ResistanceCurve;
import unnamed.SpringAnimation2;
import unnamed.SpringChain;
import unnamed.SpringForce;

/**
 * Manages the spring chain animations of the children of a scroll layout.
 */
public class HwSpringChainManager {
    private static final String TAG = "HwSpringChainManager";

    private static final int DEFAULT_SPRING_STIFFNESS = 1000;
    private static final float DEFAULT_DAMPING_RATIO = 0.5f;
    private static final int DEFAULT_VELOCITY_LIMIT = 1000;
    private static final int MAX_FOLLOW_VELOCITY = 5000;

    private static final int INVALID_POINTER_ID = -1;

    /**
     * One animation per child, appended in child order, so animation index i drives child i; the
     * last index is the bottom child.
     */
    private SpringChain springChain;

    /**
     * Shift between chain values and child translations: a chain value equals translationY plus
     * this offset. It is lowered by exactly what is passed to scrollBy, pinned to 0 at the top and
     * to -scrollRange at the bottom.
     */
    private float translationOffset = 0f;
    /**
     * Largest scroll position; chain targets are clamped to [-scrollRange, 0]. It stays 0 until
     * setScrollRange is called.
     */
    private int scrollRange;

    /**
     * Raw screen Y at down, used for the start threshold and as the input to the resistance curve.
     */
    private float downRawY;
    /**
     * Raw Y of the previous move, so each move adds only its own step.
     */
    private float lastRawY;
    /**
     * Finger travel since down after resistance; added to baseOffset to place the chain head.
     */
    private float dragOffset;
    /**
     * Chain value of the touched child at down.
     */
    private float baseOffset;

    private InertiaAnimator inertia;
    private ResistanceCurve resistance;
    /**
     * Pointer id captured at down; moves and up are ignored once this pointer is no longer in the
     * event.
     */
    private int activePointerId;

    /**
     * The only child whose animation updates can scroll the scroll view; replaced at each down.
     */
    private View touchedView;
    private int childCount = 0;
    private LinearLayout scrollLayout;

    private HwScrollView hwScrollView;

    private HwSpringChainParams params;

    /**
     * Animation watched while running past a bound, paired with boundaryListener; both are
     * detached before any new target so a stale boundary switch cannot fire.
     */
    private SpringAnimation2 boundaryAnimation;

    private Animation.OnUpdateListener boundaryListener;

    private void removeBoundaryListener() {
        if (boundaryAnimation != null && boundaryListener != null) {
            boundaryAnimation.removeListener(boundaryListener);
        }
        boundaryAnimation = null;
        boundaryListener = null;
    }

    private void endToPos(float dest, final int velocity) {
        HnLogger.info(TAG, "endToPos, dest " + dest + " velocity " + velocity + " mScrollRange " + scrollRange);
        float destPos = dest;
        // Targets inside [-scrollRange, 0] are kept; above 0 clamps to the top, below -scrollRange
        // to the bottom. With scrollRange 800: 120 becomes 0, -950 becomes -800, -300 stays.
        if (!(dest > 0) && !(dest < -scrollRange)) {
            HnLogger.info(TAG, "endToPos, destPos is not changed");
            destPos = dest;
        } else if (dest > 0) {
            // Header can't be over scroll
            destPos = 0;
        } else {
            // Footer can't be over scroll
            destPos = -scrollRange;
        }
        // Any pending boundary switch and running chain motion are dropped before a new target is
        // given.
        removeBoundaryListener();
        springChain.clear();
        // Only when nothing was clamped: a plain settle with the normal control spring.
        if (destPos == dest) {
            springChain.setDamping(params.getControlDamping());
            springChain.setStiffness(params.getControlStiffness());
            springChain.head().animateTo(dest, velocity);
            return;
        }
        final float destPosFinal = destPos;
        // isHeader is true when the target was clamped down to 0; the watched animation is then
        // the first child's, otherwise the last child's.
        boolean isHeader = destPos < dest;
        int observerNum = isHeader ? 0 : springChain.animations.size() - 1;
        // If that edge child's chain value is already past the bound, animate straight to the
        // bound; otherwise run toward the unclamped target first and switch once the bound is
        // crossed.
        if ((isHeader && scrollLayout.getChildAt(observerNum).getTranslationY() + translationOffset > destPosFinal) ||
                (!isHeader && scrollLayout.getChildAt(observerNum).getTranslationY() + translationOffset < destPosFinal)) {
            // Above or below the boundary, start immediately
            endToPosFollowHandleOver(observerNum, destPos, velocity);
        } else {
            endWithInertiaOver(observerNum, destPos, dest, velocity, isHeader);
        }
    }

    private void handleRowTouchDown(View view, MotionEvent event) {
        activePointerId = event.getPointerId(0);

        // Converts the child's translation into chain coordinates so the head starts where the
        // child is drawn, with no jump.
        baseOffset = view.getTranslationY() + translationOffset;
        touchedView = view;
        downRawY = event.getRawY();
        lastRawY = downRawY;
        dragOffset = 0;
        int observerNum = scrollLayout.indexOfChild(touchedView);
        // Cancel all target animations
        removeBoundaryListener();
        // Clearing before selectIndex makes the touched child the new head, so the spring
        // parameters spread out from it.
        springChain.clear();

        // Tracking animation
        springChain.selectIndex(observerNum);
        springChain.head().setPosition(baseOffset);
    }

    private boolean handleRowTouch(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int action = event.getAction();
        int[] listViewCoords = new int[2];
        view.getLocationOnScreen(listViewCoords);
        int pointerIndex = event.getActionIndex();
        // Masking strips the pointer index bits so secondary pointer actions match their cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                handleRowTouchDown(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a pointer with id 0 restarts tracking; other extra fingers are ignored.
                if (event.getPointerId(pointerIndex) == 0) {
                    handleRowTouchDown(view, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleRowMove(view, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting the pointer with id 0 ends the drag as an up would.
                if (event.getPointerId(pointerIndex) == 0) {
                    handleRowTouchUp(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handleRowTouchUp(event);
                break;
            default:
                HnLogger.info(TAG, "handleRowTouch default");
                break;
        }
        // Always false, so the touch is not consumed and the view's own handling still runs.
        return false;
    }

    private boolean onRowTouch(View view, MotionEvent event) {
        return handleRowTouch(view, event);
    }

    /**
     * Create spring chains for use by every sub view in the scrollLayout.
     */
    public void createChildrenSpringChains() {
        if (scrollLayout == null || hwScrollView == null) {
            HnLogger.error(TAG, "createChildrenSpringChains, mScrollLayout or mHwScrollView is null");
            return;
        }
        // Keeps a multi-touch gesture on the child that got the first touch instead of splitting
        // it across children.
        scrollLayout.setMotionEventSplittingEnabled(false);
        childCount = scrollLayout.getChildCount();
        inertia = new InertiaAnimator(DEFAULT_VELOCITY_LIMIT);
        // Create spring chain
        springChain = new SpringChain(childCount);
        springChain.linked = true;
        springChain.setStiffness(params.getControlStiffness());
        springChain.setDamping(params.getControlDamping());
        springChain.dampingTransfer =
                springChain.replaceTransfer(springChain.dampingTransfer, params.getDampingTransfer());
        springChain.stiffnessTransfer =
                springChain.replaceTransfer(springChain.stiffnessTransfer, params.getStiffnessTransfer());
        // Resistance applied when dragging beyond the scroll bounds
        resistance = new ResistanceCurve(DEFAULT_VELOCITY_LIMIT);
        // Create animation independently for each child
        for (int i = 0; i < childCount; ++i) {
            final View child = scrollLayout.getChildAt(i);
            if (child == null || springChain == null) {
                continue;
            }
            // Every child routes touches here; handleRowTouch decides what each action does.
            child.setOnTouchListener((view, event) ->
                    HwSpringChainManager.this.onRowTouch(view, event));
            // Update item position
            final BaseListener listener = new BaseListener() {
                @Override
                public final void onAnimationUpdate(Animation observer, float value, float velocity) {
                    int i = scrollLayout.indexOfChild(child);
                    float translationY;
                    if (touchedView != null && touchedView == child) {
                        // At the top with a positive value, the child is overscrolled: offset is
                        // pinned to 0 and the whole value becomes translation.
                        if (hwScrollView.getScrollY() == 0 && value > 0) {
                            translationOffset = 0;
                            translationY = value - translationOffset;
                            child.setTranslationY(translationY);
                        } else if (hwScrollView.getScrollY() == scrollRange && value < -scrollRange) {
                            translationOffset = -scrollRange;
                            translationY = (int) (value - translationOffset);
                            child.setTranslationY(translationY);
                        } else {
                            // Whole-pixel distance the value moved since the last update; the cast
                            // truncates, so the fraction stays in translationOffset. Example:
                            // offset -100 and value -130.6 give step 30, a scroll of 30 and a new
                            // offset of -130.
                            int step = (int) (translationOffset - value);
                            hwScrollView.scrollBy(0, step);
                            // If the child still holds an overscroll translation, it is cleared
                            // and the others are shifted so the content stays aligned.
                            if (Float.compare(child.getTranslationY(), 0) != 0) {
                                moveOtherChildren(child, i, translationOffset - step);
                            }
                            translationOffset -= step;
                        }
                    } else {
                        // Other children just follow their chain values relative to the current
                        // offset.
                        translationY = value - translationOffset;
                        child.setTranslationY(translationY);
                    }
                }
            };
            // Add an animation for this child to the chain, reusing a pooled one if available
            Log.i("SpringChain", "addObject: listener=" + listener);
            // Takes the last pooled animation, if any, and clears its slot.
            ObjectPool pool = springChain.pool;
            int poolCount = pool.count;
            Object recycled = null;
            if (poolCount > 0) {
                poolCount--;
                Object[] items = pool.items;
                recycled = items[poolCount];
                items[poolCount] = null;
                pool.count = poolCount;
            }
            SpringAnimation2 animation = (SpringAnimation2) recycled;
            if (animation == null) {
                animation = new SpringAnimation2(new SpringForce(), springChain.stiffness, springChain.damping);
                if (Float.compare(springChain.maxValue, Float.MAX_VALUE) != 0) {
                    animation.setMaxValue(springChain.maxValue);
                }
            } else {
                // A pooled animation is reset to the chain's current stiffness and damping.
                animation.reset(null, null, springChain.stiffness, springChain.damping, 1.0f, 0.0f);
            }
            int size = springChain.animations.size();
            int controlIndex = -1;
            if (size > springChain.capacity - 1) {
                Log.i("SpringChain", "addObject: remove first");
                animation = (SpringAnimation2) springChain.animations.get(0);
                springChain.animations.remove(0);
                animation.cancel();
                springChain.pool.release(animation);
            }
            animation.addListener(listener);
            animation.chain = springChain;
            // Appends at the end, so animation order follows child order.
            int index = springChain.animations.size();
            springChain.animations.add(index, animation);
            if (springChain.selectedIndex != Integer.MIN_VALUE) {
                controlIndex = springChain.selectedIndex;
            }
            // Spring parameters are derived from the distance to the controlling index. With
            // selectedIndex at Integer.MIN_VALUE, controlIndex stays -1, so child 3 gets distance
            // 4; with selectedIndex 1 it gets 2.
            springChain.applyTransfer(animation, Math.abs(index - controlIndex));
        }
    }

    /**
     * Update spring chains for use by every sub view in the scrollLayout.
     *
     */
    public void updateSpringChainParam() {
        if (springChain != null) {
            springChain.setStiffness(params.getControlStiffness());
            springChain.setDamping(params.getControlDamping());
            springChain.dampingTransfer =
                    springChain.replaceTransfer(springChain.dampingTransfer, params.getDampingTransfer());
            springChain.stiffnessTransfer =
                    springChain.replaceTransfer(springChain.stiffnessTransfer, params.getStiffnessTransfer());
            springChain.delay = params.getDelay();
        }
        // Friction is controlDamping divided by kval, times -4.2: damping 60 and kval 2 give -126.
        // The default kval 0 leaves the fling model untouched.
        float k = params.getKval();
        if (inertia != null && k > 0) {
            FlingState flingState = (FlingState) inertia.model;
            flingState.friction = params.getControlDamping() / k * -4.2f;
            flingState.dirty = true;
        }
    }

    /**
     * Handle pointer release
     *
     * @param event motion event.
     */
    private void handleRowTouchUp(MotionEvent event) {
        // Runs only if the tracked pointer is still in the event.
        if (event.findPointerIndex(activePointerId) != INVALID_POINTER_ID) {
            float velocity = hwScrollView.getVelocityY();
            int velocityTemp = (int) (velocity);
            float delta = 0f;
            // A zero velocity adds no fling distance, so the chain settles where the finger left
            // it.
            if (velocityTemp == 0) {
                HnLogger.error(TAG, "handleRowTouch ACTION_UP velocity is zero.");
            } else {
                FlingState flingState = (FlingState) inertia.model;
                // The fling model takes speed and sign separately and computes the travel distance
                // from them.
                flingState.velocity = Math.abs(velocity);
                flingState.direction = Math.signum(velocity);
                flingState.dirty = true;
                flingState.compute();
                delta = flingState.distance;
            }
            // Target position of the touched child
            velocity = dragOffset + baseOffset + delta;
            endToPos(velocity, velocityTemp);
        }
        lastRawY = 0;
    }

    /**
     * Constructor
     *
     * @param hwScrollView scroll view.
     * @param scrollLayout for view group.
     * @param params for spring chain param.
     */
    public HwSpringChainManager(HwScrollView hwScrollView,
                                LinearLayout scrollLayout,
                                HwSpringChainParams params) {
        // On a null argument no chain is built and no child gets a touch listener, so this manager
        // stays inactive.
        if (hwScrollView == null || scrollLayout == null || params == null) {
            HnLogger.error(TAG, "HwSpringChainManager, param error");
            return;
        }
        this.scrollLayout = scrollLayout;
        this.hwScrollView = hwScrollView;
        this.params = params;
        createChildrenSpringChains();
    }

    private void endToPosFollowHandleOver(int observerNum, float destPos, int velocity) {
        HnLogger.info(TAG, "endToPos, use follow handle over" + ", observerNum " + observerNum);
        // Velocity is clamped to plus or minus MAX_FOLLOW_VELOCITY, so 7200 becomes 5000.
        if (velocity > MAX_FOLLOW_VELOCITY) {
            velocity = MAX_FOLLOW_VELOCITY;
        } else if (velocity < -MAX_FOLLOW_VELOCITY) {
            velocity = -MAX_FOLLOW_VELOCITY;
        }
        // List header position exceeds the boundary and starts immediately
        springChain.selectIndex(observerNum);
        // The over-bound spring parameters drive the return to the bound.
        springChain.setDamping(params.getOverControlDamping());
        springChain.setStiffness(params.getOverControlStiffness());
        springChain.head().animateTo(destPos, velocity);
    }

    private void endWithInertiaOver(int observerNum, final float destPos, float dest,
                                    final int velocity, final boolean isHeader) {
        HnLogger.info(TAG, "endToPos, use inertia over" + ", observerNum " + observerNum);
        boundaryAnimation = (SpringAnimation2) springChain.animations.get(observerNum);
        boundaryListener = new Animation.OnUpdateListener() {
                    @Override
                    public void onAnimationUpdate(Animation animation, float value, float velocity) {
                        // Fires on the first update where the edge child reaches the bound. Its
                        // float velocity parameter shadows the outer one, so the handoff keeps the
                        // animation's current speed.
                        if ((isHeader && value >= destPos) ||
                                (!isHeader && value <= destPos)) {
                            // Detaches first so this switch runs only once.
                            removeBoundaryListener();
                            springChain.clear();
                            springChain.selectIndex(observerNum);
                            springChain.setDamping(params.getOverControlDamping());
                            springChain.setStiffness(params.getOverControlStiffness());
                            springChain.head().animateTo(destPos, velocity);
                        }
                    }
                };
        boundaryAnimation.addListener(boundaryListener);
        // Until the bound is reached, the head runs toward the unclamped target with the normal
        // control spring.
        springChain.setDamping(params.getControlDamping());
        springChain.setStiffness(params.getControlStiffness());
        springChain.head().animateTo(dest, velocity);
    }

    private void moveOtherChildren(View child, int index, float value) {
        if (child == null) {
            return;
        }
        child.setTranslationY(0);
        for (int i = 0; i < scrollLayout.getChildCount(); i++) {
            if (i != index) {
                View itemView = scrollLayout.getChildAt(i);
                if (itemView != null) {
                    // Called with value equal to translationOffset minus step, so each other child
                    // moves by step, matching the scroll just applied.
                    itemView.setTranslationY(itemView.getTranslationY() + translationOffset - value);
                }
            }
        }
    }

    /**
     * Handle pointer movement
     *
     * @param view item view.
     * @param event motion event.
     */
    private void handleRowMove(View view, MotionEvent event) {
        int pointerIndex = event.findPointerIndex(activePointerId);
        if (pointerIndex == INVALID_POINTER_ID) {
            return;
        }
        float rawY = event.getRawY();
        float moveDelta = rawY - lastRawY;
        lastRawY = rawY;

        // Motion is ignored while the finger is within the minimum distance of down and the step
        // is below the minimum delta. lastRawY is already updated, so skipped steps are not
        // replayed.
        if (Math.abs(rawY - downRawY) < params.getMinSpringDistance() &&
                Math.abs(moveDelta) < params.getMinSpringDelta()) {
            return;
        }

        float delta = dragOffset + moveDelta;
        final int scrollRange = this.scrollRange;
        // Scroll view exceeds the boundary
        if ((hwScrollView.getScrollY() == 0 && delta > 0) ||
                (hwScrollView.getScrollY() == scrollRange && delta < 0)) {
            // impedance
            float ratioOfInstability = resistance.apply(Math.abs(rawY - downRawY));
            delta = dragOffset + ratioOfInstability * moveDelta;
        }

        dragOffset = delta;

        // Head position in chain coordinates: the down value plus the accumulated drag.
        delta = delta + baseOffset;

        // Immediately focus on springchain animation
        springChain.head().setPosition(delta);
    }

    /**
     * Must match the scroll view's scroll extent, since the boundary checks compare getScrollY
     * with it.
     */
    public void setScrollRange(int scrollRange) {
        this.scrollRange = scrollRange;
    }
}
