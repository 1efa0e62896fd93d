/*
 * Exposes an untyped value together with an ExoPlayer Timeline that is returned as its metadata.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public interface DataHolder2 {
    Object getValue();

    Timeline getMetadata();
}
