/*
 * Immutable holder pairing a text cue with its start and end times.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

public final class ClipRange {
    public final Cue source;

    public final long startUs;

    public final long endUs;

    public ClipRange(Cue source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
