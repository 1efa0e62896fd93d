/*
 * Maps a list of stream keys to a result of the caller's chosen type T.
 */
package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface StreamKeyResolver<T> {
    T resolve(List<StreamKey> list);
}
