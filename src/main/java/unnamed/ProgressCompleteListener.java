/*
 * On each frame of the progress animation, tells the view whether the animation has reached
 * completion.
 */
package unnamed;

public final class ProgressCompleteListener implements KeyframeAnimation.AnimationUpdateListener {
    public final AnimatedProgressView view;

    public ProgressCompleteListener(AnimatedProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate() {
        AnimatedProgressView progressView = this.view;
        // Exact float comparison: only a progress of exactly 1.0f counts as complete.
        progressView.updateCompleted(progressView.progressAnimation.getProgress() == 1.0f);
    }
}
