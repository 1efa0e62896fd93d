/*
 * A contract for an indexed run of ExoPlayer Format items tied to a TrackGroup, with lookup by
 * index or Format and stepping to neighbouring indices.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public interface IndexedTextLayout {
    Format getItemAt(int i);

    int getNextIndex(int i);

    TrackGroup getStyle();

    int indexOf(Format format2);

    int length();

    int getPreviousIndex(int i);
}
