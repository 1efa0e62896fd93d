/*
 * Animates a value across a list of keyframes. setProgress clamps the incoming progress to the
 * span of all keyframes, lets a provider pick the keyframe covering it, and notifies listeners
 * when the output can change. getValue turns the overall progress into linear progress within the
 * current keyframe, applies that keyframe's interpolators and hands the result to a subclass
 * evaluator. The provider is picked by keyframe count: none, one, or many. Values are cached while
 * the progress and keyframe stay the same and no value callback is set.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public abstract class KeyframeAnimation<K, A> {
    public final KeyframeProvider<K> keyframeProvider;
    /**
     * Last progress accepted by setProgress; it starts at 0, so an initial setProgress(0) returns
     * early without notifying listeners.
     */
    public float progress = 0.0f;
    public A cachedValue = null;

    /** Cached start progress of the keyframes */
    public float startDelayProgress = -1f;
    /** Cached end progress of the keyframes */
    public float endProgress = -1f;
    /**
     * While set, getValue skips its cache and always recomputes; setValueCallback keeps the
     * callback's back reference pointing at this animation.
     */
    public IoServiceProvider valueCallback;

    public final ArrayList listeners = new ArrayList(1);
    /**
     * While frozen, linear progress reads as 0, so every keyframe is evaluated at its start.
     */
    public boolean frozen = false;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        // Provider by count: 0 keyframes gives Empty, 1 gives Single (which keeps element 0), and
        // 2 or more give Multi.
        keyframeProvider = keyframes.isEmpty()
                ? new EmptyKeyframeProvider<K>()
                : keyframes.size() == 1
                        ? new SingleKeyframeProvider<K>(keyframes)
                        : new MultiKeyframeProvider<K>(keyframes);
    }

    public void setProgress(float progress) {
        // With no keyframes, progress is never stored and listeners are never told.
        if (keyframeProvider.isEmpty()) {
            return;
        } else {
            if (startDelayProgress == -1f) {
                startDelayProgress = keyframeProvider.getStartProgress();
            }
            // Clamps to the overall keyframe span: for keyframes covering 0.2 to 0.8, an input of
            // 0.9 becomes 0.8 and 0.1 becomes 0.2.
            if (progress < startDelayProgress) {
                if (startDelayProgress == -1f) {
                    startDelayProgress = keyframeProvider.getStartProgress();
                }
                progress = startDelayProgress;
            } else if (progress > getEndProgress()) {
                progress = getEndProgress();
            }
            // Unchanged progress skips selecting a keyframe and notifying listeners again.
            if (progress == this.progress) {
                return;
            }
            this.progress = progress;
            // Listeners are notified only when the provider reports that the output may have
            // changed.
            if (keyframeProvider.updateForProgress(progress)) {
                notifyListeners();
            }
        }
    }

    public final void setValueCallback(IoServiceProvider valueCallback) {
        // Clears the previous callback's link first, so that callback no longer refers to this
        // animation.
        if (this.valueCallback != null) {
            this.valueCallback.nameProvider = null;
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.nameProvider = this;
        }
    }

    public final void addUpdateListener(AnimationUpdateListener listener) {
        listeners.add(listener);
    }

    public final Keyframe<K> getCurrentKeyframe() {
        Trace2.beginSection("KeyframeAnimation#getCurrentKeyframe");
        Keyframe<K> keyframe = keyframeProvider.getCurrentKeyframe();
        Trace2.endSection();
        return keyframe;
    }

    public float getEndProgress() {
        // The overall end is read from the provider once, then reused from the field.
        if (endProgress == -1f) {
            endProgress = keyframeProvider.getEndProgress();
        }
        return endProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A static keyframe gives 0 and its interpolator is never run.
        if (keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (frozen) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Maps progress into its keyframe: for a keyframe spanning 0.2 to 0.6 and progress 0.5,
        // the result is 0.3 / 0.4 = 0.75.
        return (progress - keyframe.getStartProgress())
                / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }


    public A getValue() {
        float linearProgress = getLinearProgress();
        // Checks the cache only when there is no callback, since a callback may change the output;
        // isCachedProgress also records this progress, so it is called once per getValue. With no
        // keyframes, getting the current keyframe or checking the cache throws
        // IllegalStateException.
        if (valueCallback == null && keyframeProvider.isCachedProgress(linearProgress)) {
            return cachedValue;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        final TimeInterpolator xInterpolator = keyframe.startInterpolator;
        final TimeInterpolator yInterpolator = keyframe.endInterpolator;

        final A value;
        // The split path runs only when the keyframe has both interpolators, and it passes the
        // linear progress, not the interpolated one.
        if (xInterpolator != null && yInterpolator != null) {
            float xProgress = xInterpolator.getInterpolation(linearProgress);
            float yProgress = yInterpolator.getInterpolation(linearProgress);
            value = getValueForSplitDimensions(keyframe, linearProgress, xProgress, yProgress);
        } else {
            float interpolatedProgress = getInterpolatedProgress();
            value = getValueForKeyframe(keyframe, interpolatedProgress);
        }
        // The result is cached even when a callback is set; it is read back only on a later cache
        // hit.
        cachedValue = value;
        return value;
    }

    /**
     * Evaluate the value for the current keyframe.
     *
     * @param keyframe           The current keyframe.
     * @param keyframeProgress   The interpolated progress from the keyframe start time to the end time.
     */
    public abstract A getValueForKeyframe(
            Keyframe<K> keyframe,
            float keyframeProgress);

    /**
     * Evaluate the value for the current keyframe when split dimensions are set.
     *
     * @param keyframe           The current keyframe.
     * @param keyframeProgress   The linear progress from the keyframe start time to the end time.
     * @param xLinearProgress    The time interpolated progress for the x dimension.
     * @param yLinearProgress    The time interpolated progress for the y dimension.
     */
    public A getValueForSplitDimensions(
            Keyframe<K> keyframe,
            float keyframeProgress,
            float xLinearProgress,
            float yLinearProgress) {
        // Default for animations without split dimensions; subclasses that support them override
        // this method.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationUpdateListener) listeners.get(i)).onAnimationUpdate();
        }
    }

    /**
     * Selects and tracks the keyframe for the current progress, and records progress for
     * getValue's cache check.
     */
    public interface KeyframeProvider<T> {

        boolean updateForProgress(float progress);

        boolean isEmpty();

        boolean isCachedProgress(float progress);

        Keyframe<T> getCurrentKeyframe();

        float getEndProgress();

        float getStartProgress();
    }

    public interface AnimationUpdateListener {
        void onAnimationUpdate();
    }

    /**
     * Used when the list is empty: isEmpty makes setProgress a no-op, the span is reported as 0 to
     * 1, and any keyframe or cache access throws.
     */
    public static final class EmptyKeyframeProvider<T> implements KeyframeProvider<T> {

        public EmptyKeyframeProvider() {
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final boolean updateForProgress(float progress) {
            return false;
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean isCachedProgress(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final float getStartProgress() {
            return 0;
        }

        @Override
        public final float getEndProgress() {
            return 1f;
        }
    }

    public static final class SingleKeyframeProvider<T> implements KeyframeProvider<T> {

        public final Keyframe<T> keyframe;
        /**
         * Sentinel -1 makes the first cache check miss for progress values from 0 upward.
         */
        public float lastProgress = -1f;

        public SingleKeyframeProvider(List<? extends Keyframe<T>> keyframe) {
            this.keyframe = keyframe.get(0);
        }

        @Override
        public final boolean updateForProgress(float progress) {
            // There is only one keyframe to select, so this reports a change unless that keyframe
            // is static.
            return !keyframe.isStatic();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isCachedProgress(float progress) {
            // Compares with the last recorded progress and then records the new one, so a repeated
            // value gives a hit exactly once in a row.
            if (this.lastProgress == progress) {
                return true;
            }
            this.lastProgress = progress;
            return false;
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public final float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return keyframe.getEndProgress();
        }
    }

    public static final class MultiKeyframeProvider<T> implements KeyframeProvider<T> {
        public final List<? extends Keyframe<T>> keyframes;
        public Keyframe<T> currentKeyframe;
        public Keyframe<T> lastKeyframe = null;
        public float lastProgress = -1f;

        /**
         * Picks the first current keyframe while currentKeyframe is still null, so findKeyframe
         * skips nothing during this call.
         */
        public MultiKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // Start at the keyframe that matches progress 0
            currentKeyframe = findKeyframe(0f);
        }

        @Override
        public final boolean updateForProgress(float progress) {
            // Keyframe ranges are half-open, start inclusive and end exclusive; a progress value
            // outside the current range triggers a new search and always reports a change.
            if (progress >= currentKeyframe.getStartProgress() && progress < currentKeyframe.getEndProgress()) {
                return !this.currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(progress);
            return true;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isCachedProgress(float progress) {
            // A hit needs both the same keyframe object and the same progress as the previous
            // call.
            if (lastKeyframe == currentKeyframe && lastProgress == progress) {
                return true;
            }

            lastKeyframe = currentKeyframe;
            lastProgress = progress;
            return false;
        }

        public final Keyframe<T> findKeyframe(float progress) {
            // The last keyframe is checked first and catches any progress at or past its start,
            // including values beyond its end.
            Keyframe<T> oneLeft = keyframes.get(keyframes.size() - 1);
            if (progress >= oneLeft.getStartProgress()) {
                return oneLeft;
            }
            // Scans the middle keyframes from back to front, skipping the current one, and falls
            // back to the first. For example, with ranges [0,0.3), [0.3,0.6) and [0.6,1], progress
            // 0.45 returns the second keyframe and 0.1 returns the first.
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                Keyframe<T> keyframe = keyframes.get(i);
                if (currentKeyframe == keyframe) {
                    continue;
                }
                if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }
            return keyframes.get(0);
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public final float getStartProgress() {
            // The overall span comes from the first keyframe's start and the last keyframe's end,
            // so the list must be in time order.
            return keyframes.get(0).getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return keyframes.get(keyframes.size() - 1).getEndProgress();
        }
    }
}
