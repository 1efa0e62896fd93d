/*
 * Groups ViewAnimationBuilder animations so they start together and report to one
 * AnimationProgressListener. start() gives each builder the shared duration and interpolator,
 * attaches the shared callback when a listener is set, and starts each view's animator. While
 * running, add() and repeated start() are ignored; the callback or cancel() clears running.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorBatch {
    public final AnimationListenerBase animationCallback;
    public final ArrayList<ViewAnimationBuilder> animators;
    public Interpolator interpolator;
    public AnimationProgressListener listener;
    public boolean running;
    /**
     * Negative means unset; a value of 0 or more is passed to each builder's duration() in
     * start().
     */
    public long startDelay;

    public AnimatorBatch() {
        this.startDelay = -1;
        // Reports the start once and the end only after every animator has ended.
        this.animationCallback = new AnimationListenerBase() {
            public boolean started = false;
            public int endCount = 0;

            @Override
            public final void onAnimationEnd() {
                // The count is checked against the list size when each end arrives, so with three
                // animators the listener hears one end, after the third; resetting the counters
                // lets the batch run again.
                if (++this.endCount == AnimatorBatch.this.animators.size()) {
                    AnimationProgressListener currentListener = AnimatorBatch.this.listener;
                    if (currentListener != null) {
                        currentListener.onAnimationEnd();
                    }
                    this.endCount = 0;
                    this.started = false;
                    AnimatorBatch.this.running = false;
                }
            }

            @Override
            public final void onAnimationStart() {
                if (this.started) {
                    return;
                }
                this.started = true;
                AnimationProgressListener currentListener = AnimatorBatch.this.listener;
                if (currentListener != null) {
                    currentListener.onAnimationStart();
                }
            }
        };
        this.animators = new ArrayList<>();
    }

    public final void cancel() {
        if (!this.running) {
            return;
        }
        for (ViewAnimationBuilder viewAnimationBuilder : this.animators) {
            viewAnimationBuilder.cancel2();
        }
        this.running = false;
    }

    public final AnimatorBatch add(ViewAnimationBuilder viewAnimationBuilder) {
        // Builders offered while running are dropped, so the list size the end counter waits for
        // stays fixed during a run.
        if (!this.running) {
            this.animators.add(viewAnimationBuilder);
        }
        return this;
    }

    public final void start() {
        View view;
        if (this.running) {
            return;
        }
        for (ViewAnimationBuilder viewAnimationBuilder : this.animators) {
            long j = this.startDelay;
            if (j >= 0) {
                viewAnimationBuilder.duration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null && (view = viewAnimationBuilder.viewRef.get()) != null) {
                view.animate().setInterpolator(interpolator);
            }
            // The shared callback is attached only if a listener is set when start() runs; with
            // none set, the callback never fires and running is not cleared by it.
            if (this.listener != null) {
                viewAnimationBuilder.listener(this.animationCallback);
            }
            View view2 = viewAnimationBuilder.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // Set even for an empty list, in which case no end ever arrives and only cancel() clears
        // it.
        this.running = true;
    }
}
