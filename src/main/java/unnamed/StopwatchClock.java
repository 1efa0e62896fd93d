/*
 * An elapsed-time clock that reads a pk0 time source and scales the running interval by a
 * PlaybackRate. accumulatedTime holds the value up to the last rebase, and startTime holds the
 * source reading taken at that point. Changing the speed while running rebases first, so time
 * already elapsed keeps the old rate.
 */
package unnamed;

public final class StopwatchClock implements Clock2 {
    public long accumulatedTime;
    public long startTime;
    public boolean started;
    public final pk0 timeSource;
    public PlaybackRate playbackSpeed;

    public StopwatchClock(pk0 clock) {
        this.timeSource = clock;
        this.playbackSpeed = PlaybackRate.DEFAULT;
    }

    public final void setAccumulatedTime(long j) {
        this.accumulatedTime = j;
        if (this.started) {
            // Resetting startTime while running makes the new accumulated value the baseline for
            // time counted from now.
            this.startTime = this.timeSource.d();
        }
    }

    @Override
    public final void setSpeed(PlaybackRate playbackRate) {
        if (this.started) {
            setAccumulatedTime(getElapsedTime());
        }
        this.playbackSpeed = playbackRate;
    }

    public final void start() {
        if (!this.started) {
            this.startTime = this.timeSource.d();
            this.started = true;
        }
    }

    @Override
    public final PlaybackRate getSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public final long getElapsedTime() {
        long j = this.accumulatedTime;
        if (!this.started) {
            return j;
        }
        long elapsedRealtime = this.timeSource.d() - this.startTime;

        // At a multiplier of exactly 1.0, the raw difference goes through TimeUtil.toMicros. Any
        // other rate multiplies it by scale instead.
        j += this.playbackSpeed.multiplier == 1.0f ? TimeUtil.toMicros(elapsedRealtime) : elapsedRealtime * this.playbackSpeed.scale;
        return j;
    }
}
