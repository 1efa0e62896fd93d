/*
 * Subtitle index with a single event at time 0. Every non-negative time returns the held cues,
 * which are empty for EMPTY and one Cue otherwise.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

public final class StaticCueList implements SampleIndex {
    public static final StaticCueList EMPTY = new StaticCueList();
    public final List<Cue> cues;

    public StaticCueList() {
        this.cues = Collections.emptyList();
    }

    public StaticCueList(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override // unnamed.SampleIndex
    public final int findIndex(long j) {
        return j < 0 ? 0 : -1;
    }

    @Override // unnamed.SampleIndex
    public final List<Cue> getEntriesAt(long j) {
        // Negative times get an empty list, not the held cues.
        return j >= 0 ? this.cues : Collections.emptyList();
    }

    @Override // unnamed.SampleIndex
    public final long getTimeAt(int i) {
        // Only index 0 is valid, matching size() of 1; any other index fails the argument check.
        SystemUtils2.checkArgument(i == 0);
        return 0L;
    }

    @Override // unnamed.SampleIndex
    public final int size() {
        return 1;
    }
}
