/*
 * Maps times to entry indexes and back, and gives the Cue list for a time.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface SampleIndex {

    public int findIndex(long pts);

    public long getTimeAt(int index);

    public List<Cue> getEntriesAt(long timeMs);

    public int size();
}
