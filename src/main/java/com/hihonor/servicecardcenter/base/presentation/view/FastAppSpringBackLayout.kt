/*
 * Frame layout that can be pulled past its resting position and then springs back, driven by
 * BaseNestedScrollLayout. It tracks touch velocity on move events and records when the finger
 * lifts; startSpringBack uses that state. applyDamping shrinks overscroll steps, so pulling gets
 * harder the further the view is already displaced. flingState stops a spring-back from starting
 * twice until a new ACTION_DOWN or a detach resets it.
 */
package com.hihonor.servicecardcenter.base.presentation.view

import android.view.MotionEvent
import android.view.VelocityTracker
import android.widget.FrameLayout
import unnamed.AnimSceneParams

open class FastAppSpringBackLayout protected constructor() : FrameLayout(null) {
    /**
     * Wall-clock time in ms of the last up or cancel event.
     */
    internal var lastTouchTime = 0L
    internal var velocityTracker: VelocityTracker? = null
    /**
     * 0 when idle; startSpringBack sets it to 1, and further calls are ignored until it is reset
     * to 0.
     */
    internal var flingState = 0

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // Created lazily on a move event if no down event has obtained a tracker yet.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker?.addMovement(ev)
            }
            MotionEvent.ACTION_DOWN -> {
                // A reused tracker is cleared, so velocity from the previous gesture is not
                // carried over.
                velocityTracker?.clear() ?: run {
                    velocityTracker = VelocityTracker.obtain()
                }
                flingState = 0
                throw NullPointerException()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouchTime = System.currentTimeMillis()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    final override fun computeScroll() {
        throw NullPointerException()
    }

    private fun getResistance(): Float {
        throw NullPointerException()
    }

    private fun getDampingHeight(): Int {
        throw NullPointerException()
    }

    private fun getScene(): AnimSceneParams {
        throw NullPointerException()
    }

    private fun getTime(): Int {
        throw NullPointerException()
    }

    private fun getDistanceFactor(): Int {
        throw NullPointerException()
    }

    fun applyDamping(dy: Int): Int {
        // Damping applies only when dy pushes further in the direction the view is already
        // displaced; otherwise dy is returned unchanged. The factor is (room left / damping
        // height) squared: damping height 1000, scrollY 200 and dy 10 give a ratio of 0.8 and
        // int(10 * 0.64) = 6.
        val ratio = when {
            (dy > 0 && scrollY > 0) -> (getDampingHeight() - scrollY).toFloat()
            (dy < 0 && scrollY < 0) -> (getDampingHeight() + scrollY).toFloat()
            else -> return dy
        } * 1.0f / getDampingHeight()
        return (dy * ratio * ratio).toInt()
    }

    fun startSpringBack(velocityY: Float) {
        if (flingState > 0) {
            return
        }
        flingState = 1

        // With no tracker the method returns here, and flingState stays 1.
        val tracker = velocityTracker ?: return
        tracker.computeCurrentVelocity(1000)
        // A zero argument falls back to the tracker's own reading, in px per second after
        // computeCurrentVelocity(1000).
        val yVelocity = if (velocityY == 0f) {
            tracker.yVelocity
        } else {
            velocityY
        }
        if (yVelocity > 0) {
            val speed = (yVelocity - (System.currentTimeMillis() - lastTouchTime) * 0f / getResistance()) /
                    getTime()
            applyDamping((-(if (speed < 0) 0f else speed)).toInt())
        } else {
            val speed = (yVelocity + (System.currentTimeMillis() - lastTouchTime) * 0f / getResistance()) /
                    getTime()
            applyDamping((-(if (speed > 0) 0f else speed)).toInt())
        }
        throw NullPointerException()
    }

    final override fun onDetachedFromWindow() {
        // Returns to idle and releases the tracker, which must not be used after recycle.
        flingState = 0
        velocityTracker?.recycle()
        velocityTracker = null
        throw NullPointerException()
    }
}
