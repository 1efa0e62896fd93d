/*
 * Contract for building the array of playback renderers from a handler, a scheduler, and listeners
 * for audio, text cues and metadata.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Scheduler;

import android.os.Handler;

public interface RendererFactory {
    PlaybackRenderer[] createRenderers(Handler handler, Scheduler schedule, AudioEventListener audio, CueListener plainTextCue, MetadataListener metadataListener);
}
