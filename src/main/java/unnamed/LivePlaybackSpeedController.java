/*
 * Holds live-playback offset targets and speed bounds. updateTargetOffset works out the effective
 * target offset from the override, the fallback and the min/max limits. Whenever that target
 * changes, it resets the speed-tracking state.
 */
package unnamed;

import com.google.android.exoplayer2.LivePlaybackSpeedControl;

public final class LivePlaybackSpeedController implements LivePlaybackSpeedControl {
    public final float proportionalFactor;
    public long lastSpeedChangeTime;
    public float maxSpeed;
    public long maxTargetOffset;
    public final long maxPossibleOffset;
    public float minSpeed;
    public long minTargetOffset;
    public final long minPossibleOffset;
    public long targetOffset;
    public long overrideOffset;
    public long fallbackOffset;
    public long adjustedOffset;
    public long lastPlaybackPosition;
    public long lastUpdateTime;
    public float currentSpeed;

    public LivePlaybackSpeedController(long minPossibleOffset, long maxPossibleOffset, float proportionalFactor) {
        this.minPossibleOffset = minPossibleOffset;
        this.maxPossibleOffset = maxPossibleOffset;
        this.proportionalFactor = proportionalFactor;
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks a value as unset, and each check in
        // updateTargetOffset compares against it. All offsets and timestamps therefore start
        // unset.
        this.overrideOffset = -9223372036854775807L;
        this.fallbackOffset = -9223372036854775807L;
        this.minTargetOffset = -9223372036854775807L;
        this.maxTargetOffset = -9223372036854775807L;
        // Speed starts at 1.0 inside a band of ±3% (0.97 to 1.03).
        this.minSpeed = 0.97F;
        this.maxSpeed = 1.03F;
        this.currentSpeed = 1.0F;
        this.lastSpeedChangeTime = -9223372036854775807L;
        this.adjustedOffset = -9223372036854775807L;
        this.targetOffset = -9223372036854775807L;
        this.lastPlaybackPosition = -9223372036854775807L;
        this.lastUpdateTime = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        long offset;
        offset = -9223372036854775807L;
        // With no overrideOffset the target stays unset. Otherwise fallbackOffset is used when it
        // is set, then min and max clamp only when they are set. Example: override 5000, fallback
        // unset, min 6000 and max unset give 6000.
        if(this.overrideOffset != offset) {
            offset = this.fallbackOffset;
            if(offset == -9223372036854775807L) {
                offset = this.overrideOffset;
            }

            long minOffset = this.minTargetOffset;
            if(minOffset != -9223372036854775807L && offset < minOffset) {
                offset = minOffset;
            }

            long maxOffset = this.maxTargetOffset;
            if(maxOffset != -9223372036854775807L && offset > maxOffset) {
                offset = maxOffset;
            }
        }

        // Only a changed target clears the last position, the update time and the speed-change
        // time. Repeated calls with the same inputs keep the tracking state.
        if(this.adjustedOffset != offset) {
            this.adjustedOffset = offset;
            this.targetOffset = offset;
            this.lastPlaybackPosition = -9223372036854775807L;
            this.lastUpdateTime = -9223372036854775807L;
            this.lastSpeedChangeTime = -9223372036854775807L;
        }
    }
}
