/*
 * Supplies shared Player conveniences, such as stepping the position, moving to the next or
 * previous item, buffered percentage, play state and current-item queries, by casting itself to
 * PlayerImpl and reading its timeline, position, duration and repeat mode. Every method assumes
 * the concrete object is a PlayerImpl, and any other subclass fails with a ClassCastException. The
 * window queries all fill the one Timeline.Window field. Next and previous navigation go through
 * getNextWindowIndex and getPreviousWindowIndex, where -1 means there is no such item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;

public abstract class BasePlayerControl implements Player {
    /**
     * Scratch window filled by each getWindow call below; its contents hold only until the next
     * query.
     */
    public final Timeline.Window timelineWindow = new Timeline.Window();

    @Override
    public final boolean isItemSelected(int i) {
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        // Reads bit i of the player's command flags; checkThread runs first so the access happens
        // on the player's thread.
        return player.commandSet.flags.bits.get(i);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        List singletonList = Collections.singletonList(mediaItem);
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        // Each item becomes a media source through the player's factory, and setMediaSources then
        // replaces the playlist with this single source.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < singletonList.size(); i++) {
            arrayList.add(player.mediaSourceFactory.createMediaSource((MediaItem) singletonList.get(i)));
        }
        player.setMediaSources(arrayList);
    }

    @Override
    public final void seekToNext() {
        PlayerImpl player = (PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            if (hasNext()) {
                int i = getNextWindowIndex();
                if (i != -1) {
                    seekToWindow(i);
                }
            } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
                // With no next item, a live and dynamic current window is sought again to its
                // default position.
                seekToWindow(player.getCurrentWindowIndex());
            }
        }
    }

    @Override
    public final void seekForward() {
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        seekByOffset(player.seekForwardIncrementMs);
    }

    @Override
    public final void seekBack() {
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        seekByOffset(-player.seekBackIncrementMs);
    }

    public final int getNextWindowIndex() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = player.getCurrentWindowIndex();
        player.checkThread();
        int i = player.repeatMode;
        // Repeat mode 1 (repeat one) is treated as 0 (off), so next still moves to the following
        // item instead of staying put; the false argument turns shuffle off for this lookup.
        if (i == 1) {
            i = 0;
        }
        player.checkThread();
        return timeline.getNextWindowIndex(windowIndex, i, false);
    }

    public final int getPreviousWindowIndex() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = player.getCurrentWindowIndex();
        player.checkThread();
        int i = player.repeatMode;
        // Same mapping as in getNextWindowIndex: repeating one item must not block stepping back
        // to the previous one.
        if (i == 1) {
            i = 0;
        }
        player.checkThread();
        return timeline.getPreviousWindowIndex(windowIndex, i, false);
    }

    @Override
    public final int getBufferedPercentage() {
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        long j;
        if (player.isPlayingAd()) {
            PlaybackInfo playbackInfo = player.playbackInfo;
            // During an ad, the buffered position counts only when loading is in the period being
            // played; otherwise the whole duration is reported as buffered.
            if (playbackInfo.loadingPeriodId.equals(playbackInfo.periodId)) {
                j = MediaUtil.usToMs(player.playbackInfo.bufferedPositionUs);
            } else {
                j = player.getDuration();
            }
        } else {
            j = player.getContentBufferedPosition();
        }
        long duration = player.getDuration();
        int i = 100;
        // -9223372036854775807L marks an unknown time; if either value is unknown the result is 0,
        // and a zero duration leaves 100. Example: 45000 ms buffered of 60000 ms gives 4500000 /
        // 60000 = 75, clamped to 0..100.
        if (j != -9223372036854775807L && duration != -9223372036854775807L) {
            if (duration != 0) {
                i = MediaUtil.constrain((int) ((j * 100) / duration), 0, 100);
            }
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public final void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            boolean hasPrevious = hasPrevious();
            // A seekable or non-live window restarts or steps back based on position; a live
            // window that cannot be sought only steps to the previous item, if there is one.
            if (!isCurrentWindowLive() || isCurrentWindowSeekable()) {
                if (!hasPrevious) {
                    seekTo(0);
                    return;
                }
                long currentPosition = player.getCurrentPosition();
                player.checkThread();
                // Past the first three seconds, restart the current item instead of going back.
                if (currentPosition > 3000) {
                    seekTo(0);
                    return;
                }
                int previousWindowIndex = getPreviousWindowIndex();
                if (previousWindowIndex == -1) {
                    return;
                } else {
                    seekToWindow(previousWindowIndex);
                }
            } else if (hasPrevious) {
                int previousWindowIndex2 = getPreviousWindowIndex();
                if (previousWindowIndex2 != -1) {
                    seekToWindow(previousWindowIndex2);
                }
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return getNextWindowIndex() != -1;
    }

    @Override
    public final boolean isCurrentWindowDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), this.timelineWindow).isDynamic;
    }

    @Override
    public final boolean isCurrentWindowLive() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), this.timelineWindow).isLive();
    }

    /**
     * Passing the unset time seeks to the window's default start position.
     */
    public final void seekToWindow(int i) {
        ((PlayerImpl) this).seekTo(i, -9223372036854775807L);
    }

    public final void seekByOffset(long j) {
        PlayerImpl player = (PlayerImpl) this;
        // Example: at 58000 ms with a 15000 ms step and a 60000 ms duration, the target 73000 is
        // cut to 60000; at 2000 ms stepping back 5000 ms, the target -3000 becomes 0. An unknown
        // duration leaves only the lower bound.
        long currentPosition = player.getCurrentPosition() + j;
        long duration = player.getDuration();
        if (duration != -9223372036854775807L) {
            currentPosition = Math.min(currentPosition, duration);
        }
        seekTo(Math.max(currentPosition, 0));
    }

    @Override
    public final void play() {
        ((PlayerImpl) this).setPlayWhenReady(true);
    }

    @Override
    public final boolean isPlaying() {
        PlayerImpl player = (PlayerImpl) this;
        // Playing means state 3 (ready), play-when-ready set and suppression reason 0 (none); a
        // buffering or suppressed player reports false.
        return player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0;
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return null;
        }
        return timeline.getWindow(player.getCurrentWindowIndex(), this.timelineWindow).mediaItem;
    }

    @Override
    public final void pause() {
        ((PlayerImpl) this).setPlayWhenReady(false);
    }

    @Override
    public final boolean hasPrevious() {
        return getPreviousWindowIndex() != -1;
    }

    @Override
    public final void seekTo(long j) {
        PlayerImpl player = (PlayerImpl) this;
        player.seekTo(player.getCurrentWindowIndex(), j);
    }

    @Override
    public final boolean isCurrentWindowSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), this.timelineWindow).isSeekable;
    }
}
