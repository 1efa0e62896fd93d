/*
 * Player implementation in which every method throws a NullPointerException through throw null, so
 * any call on an instance fails at once. It satisfies the Player type for code that needs one, but
 * no playback, state query or listener call can succeed on it. Callers must keep it away from any
 * path that actually drives playback.
 */
package unnamed;

import android.os.Looper;
import android.view.TextureView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;

public final class StubPlayer implements Player {

    @Override
    public Looper getApplicationLooper() {
        // Even the looper query throws, so code that checks the application thread before calling
        // in fails right here.
        throw null;
    }

    @Override
    public void addListener(Player.Listener listener) {
        // Listener registration throws too, so no event can ever be observed from this player.
        throw null;
    }

    @Override
    public void removeListener(Player.Listener listener) {
        throw null;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        throw null;
    }

    @Override
    public int getRepeatMode() {
        throw null;
    }

    @Override
    public boolean isShuffleModeEnabled() {
        throw null;
    }

    @Override
    public boolean isLoading() {
        throw null;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // Throws before any index is looked at, so an invalid window index gives the same
        // exception as a valid one.
        throw null;
    }

    @Override
    public void setPlaybackRate(PlaybackRate playbackRate) {
        throw null;
    }

    @Override
    public PlaybackRate getPlaybackRate() {
        throw null;
    }

    @Override
    public void play() {
        throw null;
    }

    @Override
    public void pause() {
        throw null;
    }

    @Override
    public boolean getPlayWhenReady() {
        throw null;
    }

    @Override
    public int getPlaybackState() {
        throw null;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        throw null;
    }

    @Override
    public boolean isPlaying() {
        throw null;
    }

    @Override
    public PlayerError getPlayerError() {
        throw null;
    }

    @Override
    public void prepare() {
        throw null;
    }

    @Override
    public void stop() {
        throw null;
    }

    @Override
    public void release() {
        // release throws as well, so cleanup code that releases every player must not reach this
        // one.
        throw null;
    }

    @Override
    public Tracks getCurrentTracks() {
        throw null;
    }

    @Override
    public TrackSelector getTrackSelector() {
        throw null;
    }

    @Override
    public Timeline getTimeline() {
        throw null;
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        throw null;
    }

    @Override
    public void clearVideoTextureView() {
        throw null;
    }

    @Override
    public boolean isPlayingAd() {
        throw null;
    }

    @Override
    public long getCurrentPosition() {
        throw null;
    }

    @Override
    public long getContentPosition() {
        throw null;
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        throw null;
    }

    @Override
    public long getDuration() {
        throw null;
    }

    @Override
    public int getBufferedPercentage() {
        throw null;
    }

    @Override
    public long getBufferedPosition() {
        throw null;
    }

    @Override
    public int getAudioSessionId() {
        throw null;
    }

    @Override
    public float getVolume() {
        throw null;
    }

    @Override
    public PlayerConfig getConfig() {
        throw null;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Does not answer false; it throws, so callers cannot use it to probe for support.
        throw null;
    }

    @Override
    public boolean hasNext() {
        throw null;
    }

    @Override
    public void next() {
        throw null;
    }

    @Override
    public int getNextWindowIndex() {
        throw null;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        throw null;
    }

    @Override
    public int getCurrentWindowIndex() {
        throw null;
    }

    @Override
    public boolean hasPrevious() {
        throw null;
    }

    @Override
    public void previous() {
        throw null;
    }
}
